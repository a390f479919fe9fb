package belnonor.simulator;

import belnonor.context.MiniOntology;

import java.io.IOException;
import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

/**
 * Runs scripts, each known by its name, on one mini ontology.
 */
public class Simulator
{
	/** CONTEXTMODEL_UPDATE changes the ontology; TEST_PRECONDITION only runs the tests and queries. */
	public enum SimulatorMode { CONTEXTMODEL_UPDATE, TEST_PRECONDITION }

	private final Map<String, String> scripts = new HashMap<>();
	/**
	 * One ontology for every script run here; changes stay between runs.
	 */
	final MiniOntology miniOntology = new MiniOntology();

	public void addScript(String name, String script)
	{
		scripts.put(name, script);
	}

	/** Parses the named script, which runs its statements as it goes; returns whether it succeeded. */
	public boolean runScript(String name, SimulationParameters parameters, SimulatorMode mode) throws Exception
	{
		String script = scripts.get(name);
		if(script == null)
			throw new SimulatorException("no script named " + name);
		ScriptReader reader = new ScriptReader(new ScriptLexer(new StringReader(script)));
		// All fields are set before parse, since parsing runs each statement as it is read.
		reader.simulator = this;
		reader.parameters = parameters;
		reader.miniOntology = miniOntology;
		reader.mode = mode;
		reader.scriptName = name;
		reader.parse();
		return reader.isSuccessful;
	}

	/**
	 * Runs the first script file given, with the name=value parameters and the mode given; the other
	 * files are the scripts that it may call. Exits 0 when the script succeeded.
	 */
	public static void main(String[] args)
	{
		System.exit(run(args));
	}

	static int run(String[] args)
	{
		Simulator simulator = new Simulator();
		SimulationParameters parameters = new SimulationParameters();
		SimulatorMode mode = SimulatorMode.CONTEXTMODEL_UPDATE;
		String first = null;
		boolean success;
		try {
			for(String arg: args){
				if(arg.contains("=")){
					// The limit keeps any later = in the value; a repeated name adds another
					// value.
					String[] parameter = arg.split("=", 2);
					parameters.addParameter(parameter[0], new SimulationParameters.Value(parameter[1], false));
				} else if(arg.equals(SimulatorMode.CONTEXTMODEL_UPDATE.name()) || arg.equals(SimulatorMode.TEST_PRECONDITION.name()))
					mode = SimulatorMode.valueOf(arg);
				else {
					// The name is the file name without its last extension, so check.txt runs as
					// check.
					String name = Path.of(arg).getFileName().toString().replaceFirst("\\.[^.]*$", "");
					try {
						simulator.addScript(name, Files.readString(Path.of(arg)));
					} catch(IOException e) {
						throw new SimulatorException("cannot read the script file " + arg);
					}
					// Only the first file runs; the others can only be called.
					if(first == null)
						first = name;
				}
			}
			if(first == null){
				System.out.println("usage: java -jar simulator.jar SCRIPT [SCRIPT...] [name=value...] [CONTEXTMODEL_UPDATE|TEST_PRECONDITION]");
				return 2;
			}
			success = simulator.runScript(first, parameters, mode);
		} catch(Exception e) {
			System.out.println("error: " + e.getMessage());
			success = false;
		}
		// If a file could not be read before any script was named, there is no result line.
		if(first != null)
			System.out.println("script " + first + (success ? " succeeded" : " failed"));
		System.out.print(simulator.miniOntology);
		return success ? 0 : 1;
	}
}
