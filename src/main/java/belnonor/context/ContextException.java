package belnonor.context;

/**
 * A request that the mini ontology cannot carry out.
 */
public class ContextException extends RuntimeException
{
	/**
	 * Thrown for an unknown interval; the subclass below reports a missing holder.
	 */
	public ContextException(String message)
	{
		super(message);
	}

	/** The holder of a filler to remove is not in the ontology; the message is its name. */
	public static class NoInstanceFoundException extends ContextException
	{
		public NoInstanceFoundException(String name)
		{
			super(name);
		}
	}
}
