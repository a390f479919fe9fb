/*
 * Runs scripts through Simulator.runScript and through the command-line run, then checks what the
 * ontology's current interval sees with holds and typeOf. Before each test the static
 * ScriptReader.counter goes back to zero, so created individuals get the expected names, such as
 * dog0 then car1, counted across types in the order made. JUnit makes a new test object per test,
 * so each test starts from a fresh Simulator and ontology, while several runs within one test
 * share it.
 */
package belnonor.simulator;

import belnonor.context.MiniOntology;
import belnonor.context.MiniOntologyQueryAPI;
import belnonor.context.MiniOntologyQueryAPI.SimpleQuery;
import belnonor.simulator.Simulator.SimulatorMode;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.*;

/** Scripts run through the Simulator, its lexer, ScriptReader and the actions, one job each. */
class ScriptTest
{
	private final Simulator simulator = new Simulator();
	private final MiniOntology ontology = simulator.miniOntology;
	private SimulationParameters parameters;

	@BeforeEach
	void resetCounter()
	{
		// Without this, an expected name like person0 would depend on which tests ran before.
		ScriptReader.counter = 0;
	}

	/** Runs the script as "main" with the parameters given as name=value and a fresh parameter set. */
	private boolean run(String script, String... values) throws Exception
	{
		return run(SimulatorMode.CONTEXTMODEL_UPDATE, script, values);
	}

	private boolean run(SimulatorMode mode, String script, String... values) throws Exception
	{
		// Fresh parameters on each call, so values from an earlier run do not carry into the next,
		// though the ontology does.
		parameters = new SimulationParameters();
		for(String value: values)
			parameters.addParameter(value.split("=")[0], new SimulationParameters.Value(value.split("=")[1], false));
		simulator.addScript("main", script);
		return simulator.runScript("main", parameters, mode);
	}

	private boolean holds(String relation, String holder, String value)
	{
		return MiniOntologyQueryAPI.holds(ontology, new SimpleQuery(relation, holder, value));
	}

	private String typeOf(String individual)
	{
		return ontology.getIndividuals().get(individual);
	}

	/** Runs the start on the arguments; gives its exit status and what it printed. */
	private static Object[] start(String... args)
	{
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		try {
			// run returns the status instead of exiting, so it can be compared; the finally
			// restores System.out even if run throws.
			return new Object[] { Simulator.run(args), printed.toString() };
		} finally {
			System.setOut(out);
		}
	}

	@Test
	void startRunsTheExampleAndPrintsTheOntology()
	{
		Object[] result = start("examples/garage.script");
		assertEquals(0, result[0]);
		String printed = (String) result[1];
		assertTrue(printed.startsWith("script garage succeeded\ninterval root\n"), printed);
		assertTrue(printed.contains("  fil drives person0 car1\n"), printed);
		assertTrue(printed.contains("interval monday parent root preceding root (current)\n  rem owner beetle bob\n"), printed);
	}

	@Test
	void startPassesParametersModeAndCallableScripts(@TempDir Path dir) throws Exception
	{
		Path main = Files.writeString(dir.resolve("main.script"), "{ exec (ind _name Person); runscript (check (who _name)); }");
		Path check = Files.writeString(dir.resolve("check.txt"), "{ test (_who Person); }");
		Object[] result = start(main.toString(), check.toString(), "name=bob");
		assertEquals(0, result[0]);
		assertTrue(((String) result[1]).contains("script main succeeded\ninterval root (current)\n  ind bob Person\n"));

		// In TEST_PRECONDITION the ind adds nothing, so check's test on _who fails, main fails
		// with exit 1, and the printed ontology is the empty root alone.
		result = start(main.toString(), check.toString(), "name=bob", "TEST_PRECONDITION");
		assertEquals(1, result[0]);
		assertEquals("script main failed\ninterval root (current)\n", result[1]);
	}

	@Test
	void errorsFailTheRunWithOneMessage(@TempDir Path dir) throws Exception
	{
		Path bad = Files.writeString(dir.resolve("bad.script"), "{\n\texec (ind bob Person)\n}");
		Object[] result = start(bad.toString());
		assertEquals(1, result[0]);
		assertTrue(((String) result[1]).startsWith("error: syntax error in the bad script at line 3, column 1\nscript bad failed\n"));

		Path two = Files.writeString(dir.resolve("two.script"), "{ exec (inst _n Car); }");
		// n has two values, so inst gets two names for one instance; run catches the exception and
		// prints one error line.
		result = start(two.toString(), "n=a", "n=b");
		assertEquals(1, result[0]);
		assertTrue(((String) result[1]).startsWith("error: more than one instance name supplied for a new instance\n"));

		// Reading fails before first is set, so no succeeded or failed line follows the error,
		// only the empty ontology.
		result = start(dir.resolve("nofile.script").toString());
		assertEquals(1, result[0]);
		assertEquals("error: cannot read the script file " + dir.resolve("nofile.script") + "\ninterval root (current)\n", result[1]);
	}

	@Test
	void indAddsLiteralsEveryValueAndCreatedNamesBoundToTheVariable() throws Exception
	{
		// _dogs has two values and adds both; _x has none, so its first ind creates person0 and
		// binds _x to it, the second retypes person0 to Robot, and _y then creates person1.
		assertTrue(run("""
				{ exec (ind bob Person); exec (ind _dogs Dog);
				  exec (ind _x Person); exec (ind _x Robot); exec (ind _y Person); }""", "dogs=rex", "dogs=fido"));
		assertEquals("Person", typeOf("bob"));
		assertEquals("Dog", typeOf("rex"));
		assertEquals("Dog", typeOf("fido"));
		assertEquals("Robot", typeOf("person0"));
		assertEquals("Person", typeOf("person1"));
	}

	@Test
	void filAddsFillersFromNamesStringsNewInstancesAndVariables() throws Exception
	{
		// Built by hand because cars needs an anonymous value, a type whose new individual fills
		// in, and the name=value form only makes non-anonymous ones.
		parameters = new SimulationParameters();
		parameters.addParameter("cars", new SimulationParameters.Value("beetle", false));
		parameters.addParameter("cars", new SimulationParameters.Value("Car", true));
		simulator.addScript("main", """
				{ exec (fil name bob "Bob Smith"); exec (fil likes bob (inst Dog));
				  exec (fil owns bob _cars); exec (fil knows _a _b); exec (fil _r _a _b); }""");
		parameters.addParameter("a", new SimulationParameters.Value("bob", false));
		parameters.addParameter("b", new SimulationParameters.Value("ann", false));
		parameters.addParameter("r", new SimulationParameters.Value("helps", false));
		assertTrue(simulator.runScript("main", parameters, SimulatorMode.CONTEXTMODEL_UPDATE));
		assertTrue(holds("name", "bob", "Bob Smith"));
		assertTrue(holds("likes", "bob", "dog0"));
		assertEquals("Dog", typeOf("dog0"));
		assertTrue(holds("owns", "bob", "beetle"));
		assertTrue(holds("owns", "bob", "car1"));
		assertEquals("Car", typeOf("car1"));
		assertTrue(holds("knows", "bob", "ann"));
		assertTrue(holds("helps", "bob", "ann"));

		// Of the second run's statements only fil owns ann car1 adds a filler; the test expects
		// the fil with _none and the fil with _rel, both without values, to add nothing.
		int fillers = ontology.getRelationFillers().size();
		assertTrue(run("{ exec (fil owns ann car1); exec (fil owns ann _none); query (owns ?who ?what); exec (fil _rel _who _what); }"));
		assertEquals(fillers + 1, ontology.getRelationFillers().size());
	}

	@Test
	void instAddsNamedBoundAndCreatedInstancesAndIntervalsWithTheirFillers() throws Exception
	{
		// beetle is named, (inst Wheel) makes wheel0, _d adds a driver per value, and _new has no
		// value, so a created car1 is bound to it and later gets the colour.
		assertTrue(run("""
				{ exec (inst beetle Car with (owner bob) (wheel (inst Wheel)) (driver _d));
				  exec (inst _new Car with (owner bob)); exec (fil colour _new red);
				  exec (inst monday Day root root with (weather sunny));
				  exec (ind ann Person); exec (ind joe Person); query (?p Person);
				  exec (inst Bike with (rider _p)); }""", "d=ann", "d=joe"));
		assertEquals("Car", typeOf("beetle"));
		assertTrue(holds("owner", "beetle", "bob"));
		assertTrue(holds("wheel", "beetle", "wheel0"));
		assertTrue(holds("driver", "beetle", "ann") && holds("driver", "beetle", "joe"));
		assertTrue(holds("owner", "car1", "bob") && holds("colour", "car1", "red"));
		assertEquals("Day", typeOf("monday"));
		assertTrue(holds("weather", "monday", "sunny"));
		// The query gives two rows for _p, so inst Bike runs once per row, making bike2 and bike3
		// with one rider each; which bike gets ann is not fixed, hence the exclusive check.
		assertTrue(holds("rider", "bike2", "ann") != holds("rider", "bike2", "joe"));
		assertTrue(holds("rider", "bike3", "ann") != holds("rider", "bike3", "joe"));
		assertTrue(ontology.toString().contains("\ninterval monday parent root preceding root\n"));
	}

	@Test
	void severalNamesOrParentsForANewInstanceFailTheRun() throws Exception
	{
		assertThrows(SimulatorException.class, () -> run("{ exec (inst _n Day root root); }", "n=a", "n=b"));
		assertThrows(SimulatorException.class, () -> run("{ exec (inst day Day _p root); }", "p=root", "p=other"));
	}

	@Test
	void remRemovesFillersInEachFormAndWarnsOfAMissingHolder() throws Exception
	{
		// Six fillers go in; the four rem forms take out owns bob beetle, name bob Bob, likes bob
		// ann and knows ann joe; rem on the absent holder nobody removes nothing and does not fail
		// the run; rem likes _all removes likes bob joe, leaving only owns bob mini.
		assertTrue(run("""
				{ exec (fil owns bob beetle); exec (fil owns bob mini); exec (fil name bob "Bob");
				  exec (fil likes bob ann); exec (fil likes bob joe); exec (fil knows ann joe);
				  exec (rem owns bob beetle); exec (rem name bob "Bob"); exec (rem likes bob _who);
				  exec (rem knows _a _b); exec (rem owns nobody mini); exec (rem likes _all);
				  test (owns bob mini); }""", "who=ann", "a=ann", "b=joe", "all=bob"));
		assertEquals(1, ontology.getRelationFillers().size());
	}

	@Test
	void setcurrentintervalSendsChangesToAnIntervalThatSeesItsParent() throws Exception
	{
		// Changes after the switch stay in monday: ann and the removal of owns bob beetle are seen
		// there, while root keeps the filler and never sees ann.
		assertTrue(run("""
				{ exec (ind bob Person); exec (fil owns bob beetle); exec (inst monday Day root root);
				  exec (setcurrentinterval monday); exec (ind ann Person); exec (rem owns bob beetle);
				  test (bob Person) (ann Person); testexist ! (owns bob ?car); }"""));
		ontology.setCurrentInterval("root");
		assertNull(typeOf("ann"));
		assertTrue(holds("owns", "bob", "beetle"));

		assertThrows(SimulatorException.class, () -> run("{ exec (setcurrentinterval _none); }"));
		assertThrows(SimulatorException.class, () -> run("{ exec (setcurrentinterval _i); }", "i=root", "i=monday"));
		// The test expects ann to stay unseen: in TEST_PRECONDITION setcurrentinterval is not
		// expected to move to monday, where ann is seen, so the negated test passes.
		assertTrue(run(SimulatorMode.TEST_PRECONDITION, "{ exec (setcurrentinterval monday); test ! (ann Person); }"));
	}

	@Test
	void testChecksTypesAndRelationsWithLiteralsAndJointVariables() throws Exception
	{
		String facts = "exec (ind bob Person); exec (fil owns bob beetle); exec (fil owns ann mini); exec (fil name bob \"Bob\");";
		assertTrue(run("{ " + facts + " test (bob Person) (owns bob beetle) (name bob \"Bob\") (owns bob _c); test ! (bob Car); }", "c=beetle"));
		// The query binds _p and _c jointly, bob with beetle and ann with mini, so both tests hold
		// for every row, while the cross pair owns bob mini does not.
		assertTrue(run("{ query (owns ?p ?c); test (owns _p _c) (_r _p _c); test ! (owns bob mini); }", "r=owns"));
		assertFalse(run("{ test (bob Car); }"));
		assertFalse(run("{ test ! (bob Person) (owns bob beetle); }"));
	}

	@Test
	void testexistAsksAConjunctionOfQueries() throws Exception
	{
		// ann owns mini but has no type, so the negated conjunction has no answer and passes.
		assertTrue(run("{ exec (ind bob Person); exec (fil owns bob beetle); exec (fil owns ann mini); "
				+ "testexist (owns ?p ?c) (?p Person); testexist ! (owns ?p mini) (?p Person); }"));
		assertFalse(run("{ testexist (owns ?p ?c) (?c Person); }"));
		assertFalse(run("{ testexist ! (owns bob ?c); }"));
	}

	@Test
	void queryBindsVariablesToTheRowsOfItsAnswer() throws Exception
	{
		// Each query row keeps bob with beetle and ann with mini, so drives pairs them row by row
		// and never crosses them; ind _p Driver retypes bob.
		assertTrue(run("""
				{ exec (ind bob Person); exec (ind ann Person);
				  exec (fil owns bob beetle); exec (fil owns ann mini);
				  query (owns ?p ?c) (?p Person); exec (fil drives _p _c); exec (ind _p Driver); }"""));
		assertTrue(holds("drives", "bob", "beetle") && holds("drives", "ann", "mini"));
		assertFalse(holds("drives", "bob", "mini") || holds("drives", "ann", "beetle"));
		assertEquals("Driver", typeOf("bob"));
	}

	@Test
	void defaultGivesAValueOnlyToAVariableWithNone() throws Exception
	{
		// x=ann keeps ann for _x, so bob is never added, while _y has no value and takes carol.
		assertTrue(run("{ default (_x bob); default (_y carol); exec (ind _x Person); exec (ind _y Person); }", "x=ann"));
		assertEquals("Person", typeOf("ann"));
		assertEquals("Person", typeOf("carol"));
		assertNull(typeOf("bob"));
	}

	@Test
	void runscriptPassesLiteralAndVariableParametersAndTakesTheResult() throws Exception
	{
		simulator.addScript("own", "{ exec (fil owns _who _what); test (_who Person); }");
		String main = "{ exec (ind bob Person); runscript (own (who _p) (what beetle)); }";
		assertTrue(run(main, "p=bob"));
		assertTrue(holds("owns", "bob", "beetle"));
		// The called script's fil runs before its test fails, and the test expects owns ann beetle
		// to remain after the failed run.
		assertFalse(run(main, "p=ann"));
		assertTrue(holds("owns", "ann", "beetle"));
		assertThrows(SimulatorException.class, () -> run("{ runscript (missing); }"));
	}

	@Test
	void testPreconditionRunsTestsAndQueriesButChangesNothing() throws Exception
	{
		// Every exec is expected to change nothing: bob is never added, so test ! (bob Person)
		// passes, and no Car exists for testexist !.
		assertTrue(run(SimulatorMode.TEST_PRECONDITION, """
				{ exec (ind bob Person); exec (fil owns bob beetle); exec (inst Car with (owner bob));
				  query (?p ?r ?v); test ! (bob Person); testexist ! (?x Car); }"""));
		assertEquals("interval root (current)\n", ontology.toString());
	}
}
