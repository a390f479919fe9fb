package belnonor.context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Tests and queries on what the current interval of a mini ontology sees.
 */
public class MiniOntologyQueryAPI
{
	/**
	 * One atom: an individual and its type, or a relation, its holder and its value. In a query an
	 * argument that starts with ? is a variable.
	 */
	public static class SimpleQuery
	{
		/**
		 * Two arguments make a type atom and three a relation atom; facts chooses by this size.
		 */
		private final List<String> arguments;

		public SimpleQuery(String individual, String type)
		{
			arguments = List.of(individual, type);
		}

		public SimpleQuery(String relation, String holder, String value)
		{
			arguments = List.of(relation, holder, value);
		}

		@Override
		public String toString()
		{
			return "(" + String.join(" ", arguments) + ")";
		}
	}

	/** Whether the individual has the type, or the filler stands. */
	public static boolean holds(MiniOntology ontology, SimpleQuery query)
	{
		// Arguments are compared as written, so a variable here matches only a fact holding that
		// same text.
		return facts(ontology, query).contains(query.arguments);
	}

	/**
	 * The answers to the conjunction: one row per way of binding its variables that makes every
	 * atom hold, from variable to value, an individual given as a typed filler. No answer gives an
	 * empty list.
	 */
	public static List<HashMap<String, String>> ask(MiniOntology ontology, List<SimpleQuery> queries)
	{
		List<HashMap<String, String>> rows = new ArrayList<>();
		// One empty row to extend; with no atoms, the answer is this single empty row.
		rows.add(new HashMap<>());
		for(SimpleQuery query: queries){
			List<HashMap<String, String>> next = new ArrayList<>();
			for(List<String> fact: facts(ontology, query))
				for(HashMap<String, String> row: rows){
					HashMap<String, String> extended = match(query.arguments, fact, row);
					// Two facts that give the same bindings yield one row.
					if(extended != null && !next.contains(extended))
						next.add(extended);
				}
			rows = next;
		}
		Map<String, String> individuals = ontology.getIndividuals();
		for(HashMap<String, String> row: rows)
			row.replaceAll((variable, value) -> individuals.containsKey(value) ?
					ContextUtilities.QueryResultPrinter.toTypedFiller(value, individuals.get(value)) : value);
		return rows;
	}

	/** The facts of the atom's kind: individuals with their types, or relation fillers. */
	private static Collection<List<String>> facts(MiniOntology ontology, SimpleQuery query)
	{
		if(query.arguments.size() == 3)
			return ontology.getRelationFillers();
		List<List<String>> types = new ArrayList<>();
		ontology.getIndividuals().forEach((name, type) -> types.add(List.of(name, type)));
		return types;
	}

	/** The row with the atom's variables bound to the fact, or null where the two disagree. */
	private static HashMap<String, String> match(List<String> arguments, List<String> fact, HashMap<String, String> row)
	{
		HashMap<String, String> extended = new HashMap<>(row);
		for(int i = 0; i < arguments.size(); i++){
			String argument = arguments.get(i);
			// putIfAbsent gives the earlier binding, or null after binding a fresh variable. So
			// (owns ?p ?p) matches only fillers whose holder equals the value.
			String value = argument.startsWith("?") ? extended.putIfAbsent(argument, fact.get(i)) : argument;
			if(value != null && !value.equals(fact.get(i)))
				return null;
		}
		return extended;
	}
}
