package belnonor.context;

/**
 * Helpers for the answers of the mini ontology.
 */
public class ContextUtilities
{
	/**
	 * Writes and reads the typed fillers of query answers: an individual's name followed by its
	 * type in brackets, as in bob[Person].
	 */
	public static class QueryResultPrinter
	{
		static String toTypedFiller(String name, String type)
		{
			return name + "[" + type + "]";
		}

		public static boolean isTypedFiller(String filler)
		{
			// A bracket must follow at least one character: bob[Person] is typed, [Person] is not.
			return filler.indexOf('[') > 0 && filler.endsWith("]");
		}

		public static String getIndividualName(String typedFiller)
		{
			// Cuts at the first bracket.
			return typedFiller.substring(0, typedFiller.indexOf('['));
		}
	}
}
