package belnonor.simulator;

/**
 * A script that cannot be run on: a syntax error, an unknown script or a wrong use of a statement.
 */
public class SimulatorException extends RuntimeException
{
	/**
	 * Simulator.run prints its message as the single error line.
	 */
	public SimulatorException(String message)
	{
		super(message);
	}
}
