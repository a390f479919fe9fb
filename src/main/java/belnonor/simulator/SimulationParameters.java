package belnonor.simulator;

import belnonor.util.MapSet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * The values of a script's variables, and the answers of its queries, whose rows keep the values
 * of their variables together.
 */
public class SimulationParameters
{
	/** A filler, or with anonymous set a type whose new individual is to fill in for it. */
	public static class Value
	{
		private final String filler;
		private final boolean anonymous;

		public Value(String filler, boolean anonymous)
		{
			this.filler = filler;
			this.anonymous = anonymous;
		}

		public String getFiller()
		{
			return filler;
		}

		public boolean isAnonymous()
		{
			return anonymous;
		}

		@Override
		public boolean equals(Object o)
		{
			return o instanceof Value && ((Value) o).filler.equals(filler) && ((Value) o).anonymous == anonymous;
		}

		@Override
		public int hashCode()
		{
			return Objects.hash(filler, anonymous);
		}
	}

	/** Joint assignments of variables, one map each. */
	public static class BindingSet extends ArrayList<MapSet<String, Value>>
	{
		public BindingSet()
		{
		}

		/** One assignment per row of a query's answer. */
		public BindingSet(List<HashMap<String, Value>> rows)
		{
			for(HashMap<String, Value> row: rows){
				MapSet<String, Value> assignment = new MapSet<>();
				// Each variable of the row gets a one-value set.
				row.forEach(assignment::add);
				add(assignment);
			}
		}
	}

	private final MapSet<String, Value> parameters = new MapSet<>();
	private final List<BindingSet> constraints = new ArrayList<>();

	/** The values of the variable, or null when it has none. */
	public Set<Value> getParameter(String name)
	{
		return parameters.get(name);
	}

	public void addParameter(String name, Value value)
	{
		parameters.add(name, value);
	}

	/** Binds the variables of the rows to their values in the rows, which later instantiations keep together. */
	public void addAssignmentConstraint(BindingSet rows)
	{
		constraints.add(rows);
		for(MapSet<String, Value> row: rows)
			parameters.keySet().removeAll(row.keySet());
		for(MapSet<String, Value> row: rows)
			row.forEach((name, values) -> values.forEach(value -> addParameter(name, value)));
	}

	/**
	 * The joint assignments of the variables: those bound together by a query take their values
	 * row by row, the others all their values at once; a variable without values is left out. There
	 * is always at least one assignment.
	 */
	public BindingSet generateInstantiations(List<String> variables)
	{
		List<String> free = new ArrayList<>();
		for(String variable: variables)
			if(getParameter(variable) != null)
				free.add(variable);
		BindingSet assignments = new BindingSet();
		assignments.add(new MapSet<>());
		// Newest constraint first. A variable bound by several queries takes the rows of the
		// latest one, since binding removes it from free.
		for(int c = constraints.size() - 1; c >= 0; c--){
			BindingSet rows = constraints.get(c);
			List<String> bound = new ArrayList<>();
			for(String variable: free)
				if(rows.get(0).containsKey(variable))
					bound.add(variable);
			if(bound.isEmpty())
				continue;
			free.removeAll(bound);
			BindingSet joined = new BindingSet();
			// Each assignment is joined with each row: one assignment and two rows give two.
			for(MapSet<String, Value> assignment: assignments)
				for(MapSet<String, Value> row: rows){
					MapSet<String, Value> next = new MapSet<>();
					next.putAll(assignment);
					for(String variable: bound)
						next.put(variable, row.get(variable));
					if(!joined.contains(next))
						joined.add(next);
				}
			assignments = joined;
		}
		for(MapSet<String, Value> assignment: assignments)
			for(String variable: free)
				assignment.put(variable, new LinkedHashSet<>(getParameter(variable)));
		return assignments;
	}
}
