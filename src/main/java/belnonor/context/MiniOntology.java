package belnonor.context;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A small ontology of intervals. Each interval holds individuals with their types and relation
 * fillers (relation, holder, value), and sees the content of its parent interval. Changes go to
 * the current interval, which at first is the interval named root.
 */
public class MiniOntology
{
	private static class Interval
	{
		final String name;
		final String parent;
		final String preceding;
		final Map<String, String> individuals = new LinkedHashMap<>();
		/**
		 * Fillers are compared by content, so adding one twice keeps a single copy.
		 */
		final Set<List<String>> fillers = new LinkedHashSet<>();
		/** The fillers of the parent that this interval no longer sees. */
		final Set<List<String>> removed = new LinkedHashSet<>();

		Interval(String name, String parent, String preceding)
		{
			this.name = name;
			this.parent = parent;
			this.preceding = preceding;
		}
	}

	/**
	 * Insertion order makes toString list root first, then the intervals in the order they were
	 * added.
	 */
	private final Map<String, Interval> intervals = new LinkedHashMap<>();
	private Interval current = new Interval("root", null, null);

	public MiniOntology()
	{
		intervals.put(current.name, current);
	}

	public void addIndividual(String name, String type)
	{
		current.individuals.put(name, type);
	}

	public void addRelationFiller(String relation, String holder, String value)
	{
		current.fillers.add(List.of(relation, holder, value));
		// Keeps the two sets disjoint, so toString never lists a filler as both added and removed.
		current.removed.remove(List.of(relation, holder, value));
	}

	public void removeRelationFiller(String relation, String holder, String value)
	{
		// The holder must be seen, but the filler itself need not exist; it is still recorded as
		// removed.
		checkHolder(holder);
		remove(List.of(relation, holder, value));
	}

	public void removeAllRelationFillers(String relation, String holder)
	{
		checkHolder(holder);
		// getRelationFillers builds a new set, so removing fillers during the loop does not
		// disturb it.
		for(List<String> f: getRelationFillers())
			if(f.get(0).equals(relation) && f.get(1).equals(holder))
				remove(f);
	}

	private void remove(List<String> filler)
	{
		current.fillers.remove(filler);
		// Recorded even when only an ancestor holds the filler, which this hides from the current
		// interval and its children.
		current.removed.add(filler);
	}

	/** Defines a new interval that sees the content of its parent and comes after the preceding one. */
	public void addInterval(String name, String parent, String preceding)
	{
		// Only the parent is checked; preceding is stored as given.
		interval(parent);
		intervals.put(name, new Interval(name, parent, preceding));
	}

	public void setCurrentInterval(String name)
	{
		current = interval(name);
	}

	/** The type of each individual that the current interval sees, by its name. */
	public Map<String, String> getIndividuals()
	{
		Map<String, String> seen = new HashMap<>();
		// Walks from the current interval up to root; putIfAbsent lets the nearest interval's type
		// win.
		for(Interval i = current; i != null; i = intervals.get(i.parent))
			i.individuals.forEach(seen::putIfAbsent);
		return seen;
	}

	/** The fillers, each relation, holder and value, that the current interval sees. */
	public Set<List<String>> getRelationFillers()
	{
		return fillers(current);
	}

	private Set<List<String>> fillers(Interval interval)
	{
		// Built from root down, each interval first hides its removed fillers and then adds its
		// own. If root adds (owns bob beetle) and monday removes it, only root sees it.
		Set<List<String>> seen = interval.parent == null ? new LinkedHashSet<>() : fillers(intervals.get(interval.parent));
		seen.removeAll(interval.removed);
		seen.addAll(interval.fillers);
		return seen;
	}

	private Interval interval(String name)
	{
		Interval interval = intervals.get(name);
		if(interval == null)
			throw new ContextException("no interval named " + name);
		return interval;
	}

	/** A holder is there when the current interval sees it as an individual or as the holder of a filler. */
	private void checkHolder(String holder)
	{
		if(!getIndividuals().containsKey(holder) && getRelationFillers().stream().noneMatch(f -> f.get(1).equals(holder)))
			throw new ContextException.NoInstanceFoundException(holder);
	}

	/** Each interval with its own individuals and fillers, written as the script statements that add and remove them. */
	@Override
	public String toString()
	{
		StringBuilder out = new StringBuilder();
		for(Interval i: intervals.values()){
			out.append("interval ").append(i.name);
			if(i.parent != null)
				out.append(" parent ").append(i.parent).append(" preceding ").append(i.preceding);
			out.append(i == current ? " (current)\n" : "\n");
			i.individuals.forEach((name, type) -> out.append("  ind ").append(name).append(' ').append(type).append('\n'));
			for(List<String> f: i.fillers)
				out.append("  fil ").append(String.join(" ", f)).append('\n');
			for(List<String> f: i.removed)
				out.append("  rem ").append(String.join(" ", f)).append('\n');
		}
		return out.toString();
	}
}
