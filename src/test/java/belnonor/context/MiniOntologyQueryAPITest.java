/*
 * Checks ask on one small ontology: joins on shared variables, typed fillers for named
 * individuals, and an empty answer when no fact fits.
 */
package belnonor.context;

import belnonor.context.MiniOntologyQueryAPI.SimpleQuery;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.*;

class MiniOntologyQueryAPITest
{
	@Test
	void askJoinsAConjunctionOnItsSharedVariables()
	{
		MiniOntology ontology = new MiniOntology();
		ontology.addIndividual("bob", "Person");
		ontology.addIndividual("rex", "Dog");
		ontology.addRelationFiller("owns", "bob", "rex");
		ontology.addRelationFiller("owns", "ann", "tom");
		ontology.addRelationFiller("owns", "bob", "beetle");

		assertEquals(List.of(Map.of("?p", "bob[Person]", "?d", "rex[Dog]")),
				MiniOntologyQueryAPI.ask(ontology, List.of(new SimpleQuery("owns", "?p", "?d"), new SimpleQuery("?d", "Dog"))));
		// Both rex and beetle pass the first atom, but only rex has a type, so one row is left;
		// owns and Dog are not individuals and stay untyped.
		assertEquals(List.of(Map.of("?r", "owns", "?x", "rex[Dog]", "?t", "Dog")),
				MiniOntologyQueryAPI.ask(ontology, List.of(new SimpleQuery("?r", "bob", "?x"), new SimpleQuery("?x", "?t"))));
		// Each fact binds ?p to its holder, then match finds the value differs, so no row is left.
		assertEquals(List.of(), MiniOntologyQueryAPI.ask(ontology, List.of(new SimpleQuery("owns", "?p", "?p"))));
	}
}
