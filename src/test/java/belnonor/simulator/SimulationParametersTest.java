/*
 * Checks that a query's rows bind their variables jointly in generateInstantiations, while other
 * variables keep all their values at once and valueless ones are dropped.
 */
package belnonor.simulator;

import belnonor.simulator.SimulationParameters.Value;
import org.junit.jupiter.api.Test;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static org.junit.jupiter.api.Assertions.*;

class SimulationParametersTest
{
	@Test
	void instantiationsKeepQueryRowsTogetherAndGiveOtherVariablesAllTheirValues()
	{
		SimulationParameters parameters = new SimulationParameters();
		parameters.addParameter("c", new Value("x", false));
		parameters.addParameter("c", new Value("y", false));
		parameters.addParameter("a", new Value("old", false));
		parameters.addAssignmentConstraint(new SimulationParameters.BindingSet(List.of(
				new HashMap<>(Map.of("a", new Value("1", false), "b", new Value("2", false))),
				new HashMap<>(Map.of("a", new Value("3", false), "b", new Value("4", false))))));

		// addAssignmentConstraint drops a's old value before adding the row values, so a holds 1
		// and 3 only.
		assertEquals(Set.of(new Value("1", false), new Value("3", false)), parameters.getParameter("a"));
		SimulationParameters.BindingSet instantiations = parameters.generateInstantiations(List.of("a", "b", "c", "d"));
		// a and b come from the one constraint, giving one assignment per row; c joins each with
		// both values, and d has none and is left out.
		assertEquals(2, instantiations.size());
		for(int row = 0; row < 2; row++){
			assertEquals(Set.of("a", "b", "c"), instantiations.get(row).keySet());
			int a = Integer.parseInt(instantiations.get(row).get("a").iterator().next().getFiller());
			assertEquals(Set.of(new Value(String.valueOf(a + 1), false)), instantiations.get(row).get("b"));
			assertEquals(Set.of(new Value("x", false), new Value("y", false)), instantiations.get(row).get("c"));
		}
	}
}
