/*
 * Runs the semantic action for each reduction of the ScriptReader grammar, chosen by action
 * number. Each action reads the right-hand-side values from the parse stack at fixed offsets below
 * top and returns a new Symbol that spans them. Statement actions add or remove individuals and
 * relation fillers in parser.miniOntology, create new individuals or intervals, or set the current
 * interval. Test and testexist actions evaluate query lists against that ontology and write the
 * outcome to parser.isSuccessful, and query actions turn query results into assignment constraints
 * on parser.parameters. Variables are resolved through parser.groundOutVariable, then either one
 * at a time with getParameter or jointly with generateInstantiations. Most changing actions do
 * nothing once isSuccessful is false or while the mode is TEST_PRECONDITION, so a failed test
 * stops the statements after it.
 */
package belnonor.simulator;

import belnonor.context.ContextException;
import belnonor.context.ContextUtilities;
import belnonor.context.MiniOntologyQueryAPI;
import belnonor.util.MapSet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * Semantic actions of the ScriptReader parser. Each reduction of the parse
 * table runs the matching action, which updates the mini ontology, the
 * simulation parameters or the success state of the parser.
 */
class CUP$ScriptReader$actions
{
	/**
	 * Reader whose shared state every action reads and changes: isSuccessful, mode, parameters,
	 * miniOntology and scriptName, plus helpers such as groundOutVariable, addNewIndividuals,
	 * addNewIntervals and runScript. The lr_parser passed into the dispatch method is a separate
	 * argument, used only to stop parsing in the accepting rule.
	 */
	private final ScriptReader parser;

	/**
	 * Binds the actions to one reader, so every action of this instance changes that reader's
	 * ontology, parameters and success flag.
	 */
	CUP$ScriptReader$actions(ScriptReader parser)
	{ 
		this.parser = parser; 
	}
	
   /** Method with the actual generated action code for actions. */
   public final java_cup.runtime.Symbol CUP$ScriptReader$do_action(
    int                        CUP$ScriptReader$act_num,
    java_cup.runtime.lr_parser CUP$ScriptReader$parser,
    java.util.Stack            CUP$ScriptReader$stack,
    int                        CUP$ScriptReader$top)
    throws java.lang.Exception
    {
      /* Symbol object for return from actions */
      java_cup.runtime.Symbol CUP$ScriptReader$result;

      /* select the action based on the action number */
      switch (CUP$ScriptReader$act_num)
        {
          // Three-symbol rule with no value. The result spans from the leftmost symbol at top-2 to
          // the rightmost at top-0. Throughout this switch, elementAt(top-k) is the symbol k
          // places below the top of the stack, which is the k-th symbol counted back from the end
          // of the rule's right-hand side.
          case 0:
            {
              Object RESULT =null;
		
		CUP$ScriptReader$result = new java_cup.runtime.Symbol(2, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-2)).left, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).right, RESULT);
              return CUP$ScriptReader$result;
            }

          // Accepting rule. It passes the value of the symbol at top-1 through as the parse
          // result, while the symbol at top-0 adds only to the span.
          case 1:
            {
              Object RESULT =null;
		int sleft = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).left;
		int sright = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).right;
		Object s = (Object)((java_cup.runtime.Symbol) CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).value;
		 RESULT = s; 
              CUP$ScriptReader$result = new java_cup.runtime.Symbol(0, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).left, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).right, RESULT);
              // done_parsing sets the flag that the lr_parser's parse loop checks, so the parse
              // ends once this reduction returns.
              CUP$ScriptReader$parser.done_parsing();
              return CUP$ScriptReader$result;
            }

          // Cases 2 and 3 both produce nonterminal 3, from two symbols and from one symbol.
          // Neither carries a value, because the statements inside change the reader's state
          // instead of returning data.
          case 2:
            {
              Object RESULT =null;
		
		CUP$ScriptReader$result = new java_cup.runtime.Symbol(3, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).left, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).right, RESULT);
              return CUP$ScriptReader$result;
            }

          case 3:
            {
              Object RESULT =null;
		
		CUP$ScriptReader$result = new java_cup.runtime.Symbol(3, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).left, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).right, RESULT);
              return CUP$ScriptReader$result;
            }

          case 4:
            {
              Object RESULT =null;
		
		// Cases 4 to 9 each reduce a single symbol to the same nonterminal with a null value. The
		// work was already done when the inner statement was reduced, so these rules only pass
		// position information upward.
		CUP$ScriptReader$result = new java_cup.runtime.Symbol(4, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).left, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).right, RESULT);
              return CUP$ScriptReader$result;
            }

          case 5:
            {
              Object RESULT =null;
		
		CUP$ScriptReader$result = new java_cup.runtime.Symbol(4, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).left, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).right, RESULT);
              return CUP$ScriptReader$result;
            }

          case 6:
            {
              Object RESULT =null;
		
		CUP$ScriptReader$result = new java_cup.runtime.Symbol(4, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).left, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).right, RESULT);
              return CUP$ScriptReader$result;
            }

          case 7:
            {
              Object RESULT =null;
		
		CUP$ScriptReader$result = new java_cup.runtime.Symbol(4, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).left, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).right, RESULT);
              return CUP$ScriptReader$result;
            }

          case 8:
            {
              Object RESULT =null;
		
		CUP$ScriptReader$result = new java_cup.runtime.Symbol(4, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).left, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).right, RESULT);
              return CUP$ScriptReader$result;
            }

          case 9:
            {
              Object RESULT =null;
		
		CUP$ScriptReader$result = new java_cup.runtime.Symbol(4, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).left, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).right, RESULT);
              return CUP$ScriptReader$result;
            }

          case 10:
            {
              Object RESULT =null;
		
		// Five-symbol rule spanning top-4 to top-0, with no action of its own.
		CUP$ScriptReader$result = new java_cup.runtime.Symbol(5, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-4)).left, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).right, RESULT);
              return CUP$ScriptReader$result;
            }

          case 11:
            {
              Object RESULT =null;
		
		// Cases 11 to 16 are single-symbol rules onto one nonterminal, again carrying no value.
		CUP$ScriptReader$result = new java_cup.runtime.Symbol(6, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).left, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).right, RESULT);
              return CUP$ScriptReader$result;
            }

          case 12:
            {
              Object RESULT =null;
		
		CUP$ScriptReader$result = new java_cup.runtime.Symbol(6, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).left, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).right, RESULT);
              return CUP$ScriptReader$result;
            }

          case 13:
            {
              Object RESULT =null;
		
		CUP$ScriptReader$result = new java_cup.runtime.Symbol(6, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).left, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).right, RESULT);
              return CUP$ScriptReader$result;
            }

          case 14:
            {
              Object RESULT =null;
		
		CUP$ScriptReader$result = new java_cup.runtime.Symbol(6, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).left, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).right, RESULT);
              return CUP$ScriptReader$result;
            }

          case 15:
            {
              Object RESULT =null;
		
		CUP$ScriptReader$result = new java_cup.runtime.Symbol(6, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).left, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).right, RESULT);
              return CUP$ScriptReader$result;
            }

          case 16:
            {
              Object RESULT =null;
		
		CUP$ScriptReader$result = new java_cup.runtime.Symbol(6, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).left, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).right, RESULT);
              return CUP$ScriptReader$result;
            }

          // Literal identifier, wrapped as a single name with null as the second constructor
          // argument. Case 18 passes the variable name in that position. The getVarName() == null
          // checks in the query rules use this difference to tell such a literal from a variable.
          case 17:
            {
              ScriptReader.IDorVAR RESULT =null;
		int idleft = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).left;
		int idright = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).right;
		String id = (String)((java_cup.runtime.Symbol) CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).value;
		 RESULT = new ScriptReader.IDorVAR(id, null); 
              CUP$ScriptReader$result = new java_cup.runtime.Symbol(1, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).left, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).right, RESULT);
              return CUP$ScriptReader$result;
            }

          // Variable reference. It resolves v to its current values and wraps them together with
          // the variable name. A consumer can then iterate the values or, if there are none, bind
          // new ones to the variable by that name.
          case 18:
            {
              ScriptReader.IDorVAR RESULT =null;
		int vleft = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).left;
		int vright = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).right;
		String v = (String)((java_cup.runtime.Symbol) CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).value;
		 
			// The list starts empty, so a variable without values is carried as an empty name list
			// rather than null.
			List<String> names = new ArrayList<>();
			
			// Grounding runs before the parameter is read, so the values collected below come
			// after it. The second argument is false here. In this class it is true only for the
			// last argument of the filler statements in cases 21, 22 and 23.
			parser.groundOutVariable(v, false); 	
			Set<SimulationParameters.Value> params = 
                                parser.parameters.getParameter(v);
			// A variable with no parameters yields an empty list. The IND, new-instance and
			// new-interval actions treat that as a request to create fresh names and bind them to
			// v. A variable bound to values a and b gives the names [a, b].
			if(params != null){
				for(SimulationParameters.Value param: params)
					names.add(param.getFiller());
			}
			
			RESULT = new ScriptReader.IDorVAR(names, v);
		 	
              CUP$ScriptReader$result = new java_cup.runtime.Symbol(1, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).left, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).right, RESULT);
              return CUP$ScriptReader$result;
            }

          // Declares individuals of the given type for every name in the holder. The rule spans
          // three symbols but reads only the last two; the first contributes only its position.
          case 19:
            {
              Object RESULT =null;
		int nameleft = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).left;
		int nameright = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).right;
		ScriptReader.IDorVAR name = (ScriptReader.IDorVAR)((java_cup.runtime.Symbol) CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).value;
		int typeleft = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).left;
		int typeright = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).right;
		String type = (String)((java_cup.runtime.Symbol) CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).value;
		
 								// This guard appears on most statement actions. Nothing changes
 								// once a test has set isSuccessful to false, or while
 								// preconditions are only being tested.
 								if(parser.isSuccessful && parser.mode != Simulator.SimulatorMode.TEST_PRECONDITION)
								{
				// An empty holder means the variable has no values yet. In that case one fresh
				// individual is created and bound to the variable, rather than nothing being
				// declared.
				if(name.isEmpty()){
					
					// Builds a fresh individual name from the type with a lower-case first letter,
					// followed by the counter. For example, type "Person" with counter 3 gives
					// "person3". An empty type makes substring throw
					// StringIndexOutOfBoundsException. The counter then advances, so that the next
					// created name differs.
					String n = type.substring(0, 1).toLowerCase() +
                                                type.substring(1) + ScriptReader.counter++;
					
					// Adding the name into the holder lets the loop below declare it. addParameter
					// then binds it to the variable, so later statements that use the same
					// variable see the created individual.
					name.add(n);
					parser.parameters.addParameter(name.getVarName(), new SimulationParameters.Value(n, false));
				}

				// A variable bound to two values declares two individuals of the same type, and a
				// literal declares exactly one.
				for(String n: name){
					parser.miniOntology.addIndividual(n, type);
					ScriptReader.logger.finest("(IND "+n+" "+type+")");
				}
			}
              // The result's left position is that of the unread first symbol at top-2.
              CUP$ScriptReader$result = new java_cup.runtime.Symbol(11, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-2)).left, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).right, RESULT);
              return CUP$ScriptReader$result;
            }

          // Adds a filler for each pair of subject name and value. A holder with 2 names and a
          // value list with 3 entries add 6 fillers (rel n v).
          case 20:
            {
              Object RESULT =null;
		int relleft = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-2)).left;
		int relright = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-2)).right;
		String rel = (String)((java_cup.runtime.Symbol) CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-2)).value;
		int nameleft = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).left;
		int nameright = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).right;
		ScriptReader.IDorVAR name = (ScriptReader.IDorVAR)((java_cup.runtime.Symbol) CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).value;
		int valleft = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).left;
		int valright = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).right;
		List<String> val = (List<String>)((java_cup.runtime.Symbol) CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).value;
		
 								if(parser.isSuccessful && parser.mode != Simulator.SimulatorMode.TEST_PRECONDITION)
								{
			
				// An unbound subject variable holds no names, so the outer loop does not run and
				// nothing is added or logged.
				for(String n: name){
					for(String v: val){
						parser.miniOntology.addRelationFiller(rel, n, v);
						ScriptReader.logger.finest("(FIL "+rel+" "+n+" "+v+")");
					}
				}
			}
              // The filler rules span four symbols, top-3 to top-0; only the last three are read.
              CUP$ScriptReader$result = new java_cup.runtime.Symbol(12, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-3)).left, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).right, RESULT);
              return CUP$ScriptReader$result;
            }

          case 21:
            {
              Object RESULT =null;
		int relleft = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-2)).left;
		int relright = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-2)).right;
		String rel = (String)((java_cup.runtime.Symbol) CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-2)).value;
		int nameleft = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).left;
		int nameright = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).right;
		String name = (String)((java_cup.runtime.Symbol) CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).value;
		int vleft = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).left;
		int vright = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).right;
		String v = (String)((java_cup.runtime.Symbol) CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).value;
 								if(parser.isSuccessful && parser.mode != Simulator.SimulatorMode.TEST_PRECONDITION)
								{
					// name is a single literal and v is a variable. Each parameter value of v
					// becomes a separate filler for the same name. A variable without parameters
					// fills nothing, and the statement is only logged.
					parser.groundOutVariable(v, true); 	
				Set<SimulationParameters.Value> params = 
                                        parser.parameters.getParameter(v);
				if(params == null)
					ScriptReader.logger.finest(rel+" not filled because "+v+" does not have parameters supplied");
				else for(SimulationParameters.Value param: params){
					// The literal name is always the subject and each bound value the object. With
					// rel owns, name anna and v bound to car1 and car2, this adds (owns anna car1)
					// and (owns anna car2).
					parser.miniOntology.addRelationFiller(rel, name, param.getFiller());
					ScriptReader.logger.finest("(FIL "+rel+" "+name+" "+
                                                param.getFiller()+")");
				}
			}
              CUP$ScriptReader$result = new java_cup.runtime.Symbol(12, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-3)).left, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).right, RESULT);
              return CUP$ScriptReader$result;
            }

          // Both arguments are variables, so their values are paired through one joint
          // instantiation instead of being read one variable at a time.
          case 22:
            {
              Object RESULT =null;
		int relleft = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-2)).left;
		int relright = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-2)).right;
		String rel = (String)((java_cup.runtime.Symbol) CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-2)).value;
		int var1left = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).left;
		int var1right = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).right;
		String var1 = (String)((java_cup.runtime.Symbol) CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).value;
		int var2left = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).left;
		int var2right = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).right;
		String var2 = (String)((java_cup.runtime.Symbol) CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).value;
 								if(parser.isSuccessful && parser.mode != Simulator.SimulatorMode.TEST_PRECONDITION)
								{
					// var1 is grounded with false and var2, the last argument, with true, before
					// generateInstantiations is asked for the pair.
					parser.groundOutVariable(var1, false); 	
					parser.groundOutVariable(var2, true); 	
				
				// The checks and loops below look each variable up by name in an assignment, not
				// by its position in this list.
				List<String> variables = new ArrayList<>();
				variables.add(var1);
				variables.add(var2);
				SimulationParameters.BindingSet bindingSet = 
                                        parser.parameters.generateInstantiations(variables);
				// Only the first assignment is checked for both keys. An empty set, or a first
				// assignment missing either variable, makes the whole statement be logged and
				// skipped. Later assignments are iterated through a.get with no further check.
				if(!bindingSet.isEmpty() && bindingSet.get(0).containsKey(var1) && 
                                        bindingSet.get(0).containsKey(var2)){
					// Within one assignment every value of var1 is paired with every value of
					// var2. The assignment {var1: {a}, var2: {b, c}} adds (rel a b) and (rel a c),
					// and each further assignment adds its own pairs.
					for(MapSet<String, SimulationParameters.Value> a: bindingSet){
						for(SimulationParameters.Value var1var: a.get(var1))
							for(SimulationParameters.Value var2var: a.get(var2)){
								parser.miniOntology.addRelationFiller(rel, var1var.getFiller(), var2var.getFiller());
								ScriptReader.logger.finest("(FIL "+rel+" "+
                                                                        var1var.getFiller()+" "+var2var.getFiller()+")");							}
						
					}
				} else {
					ScriptReader.logger.finest(rel+" not filled because one or more arguments do not have parameters supplied");
				}
			}
              CUP$ScriptReader$result = new java_cup.runtime.Symbol(12, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-3)).left, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).right, RESULT);
              return CUP$ScriptReader$result;
            }

          // Like case 22, except that the relation name is itself a variable. All three positions
          // come from the same assignment, and the relation of each filler is a value bound to
          // rel.
          case 23:
            {
              Object RESULT =null;
		int relleft = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-2)).left;
		int relright = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-2)).right;
		String rel = (String)((java_cup.runtime.Symbol) CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-2)).value;
		int var1left = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).left;
		int var1right = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).right;
		String var1 = (String)((java_cup.runtime.Symbol) CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).value;
		int var2left = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).left;
		int var2right = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).right;
		String var2 = (String)((java_cup.runtime.Symbol) CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).value;
 								if(parser.isSuccessful && parser.mode != Simulator.SimulatorMode.TEST_PRECONDITION)
								{
					// rel and var1 are grounded with false and var2, the last, with true.
					parser.groundOutVariable(rel, false); 	
					parser.groundOutVariable(var1, false); 	
					parser.groundOutVariable(var2, true); 	
				
				List<String> variables = new ArrayList<>();
				variables.add(rel);
				variables.add(var1);
				variables.add(var2);
				SimulationParameters.BindingSet bindingSet = 
                                        parser.parameters.generateInstantiations(variables);
				// rel, var1 and var2 are all looked for in the first assignment before iterating.
				if(!bindingSet.isEmpty() && bindingSet.get(0).containsKey(rel) && bindingSet.get(0).containsKey(var1) && 
                                        bindingSet.get(0).containsKey(var2)){
					// Three nested loops give every combination within one assignment. 1 relation
					// value, 2 subjects and 2 objects add 4 fillers.
					for(MapSet<String, SimulationParameters.Value> a: bindingSet){
						for(SimulationParameters.Value relvar: a.get(rel))
							for(SimulationParameters.Value var1var: a.get(var1))
								for(SimulationParameters.Value var2var: a.get(var2)){
									parser.miniOntology.addRelationFiller(relvar.getFiller(), var1var.getFiller(), var2var.getFiller());
									ScriptReader.logger.finest("(FIL "+relvar.getFiller()+" "+
                                                                                var1var.getFiller()+" "+var2var.getFiller()+")");
							}
					}
				} else {
					ScriptReader.logger.finest(rel+" not filled because one or more arguments do not have parameters supplied");
				}
			}
              CUP$ScriptReader$result = new java_cup.runtime.Symbol(12, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-3)).left, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).right, RESULT);
              return CUP$ScriptReader$result;
            }

          // Creates new intervals of type t with one parent and one preceding interval, passing
          // the list o on to addNewIntervals. The rule spans six symbols, top-5 to top-0, and the
          // first is used only for its position.
          case 24:
            {
              List<String> RESULT =null;
		int nsleft = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-4)).left;
		int nsright = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-4)).right;
		ScriptReader.IDorVAR ns = (ScriptReader.IDorVAR)((java_cup.runtime.Symbol) CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-4)).value;
		int tleft = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-3)).left;
		int tright = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-3)).right;
		String t = (String)((java_cup.runtime.Symbol) CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-3)).value;
		int parentleft = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-2)).left;
		int parentright = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-2)).right;
		ScriptReader.IDorVAR parent = (ScriptReader.IDorVAR)((java_cup.runtime.Symbol) CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-2)).value;
		int precedingleft = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).left;
		int precedingright = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).right;
		ScriptReader.IDorVAR preceding = (ScriptReader.IDorVAR)((java_cup.runtime.Symbol) CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).value;
		int oleft = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).left;
		int oright = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).right;
		List<String> o = (List<String>)((java_cup.runtime.Symbol) CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).value;
 								// The guard wraps the count checks below. In TEST_PRECONDITION
 								// mode or after a failure, holders with several names raise no
 								// exception, and RESULT stays null.
 								if(parser.isSuccessful && parser.mode != Simulator.SimulatorMode.TEST_PRECONDITION)
			{
				// addNewIntervals receives one parent and one preceding interval, taken with
				// get(0). A holder bound to several values is rejected here instead of having its
				// extra values dropped.
				if(parent.size() > 1 || preceding.size() > 1)
					throw new SimulatorException("multiple parent and/or preceding intervals supplied for a new interval");
					
				// An empty ns is an unbound variable. addNewIntervals receives null as the name,
				// and every name it returns is bound to that variable so later statements can
				// reach the new intervals through it.
				if(ns.isEmpty()){
					List<String> news = parser.
                                                addNewIntervals(null, t, parent.get(0), preceding.get(0), o);
					for(String n: news)
						parser.parameters.addParameter(ns.getVarName(), new SimulationParameters.Value(n, false));
					// RESULT is the list returned by addNewIntervals. It stays null when the guard
					// skips the action.
					RESULT = news;
				}
				else if(ns.size() == 1)
					RESULT = 
                                                parser.addNewIntervals(ns.get(0), t, parent.get(0), preceding.get(0), o);
				else {
					// The reader is marked failed before the exception is thrown, so isSuccessful
					// also reports the error to whoever catches it.
					parser.isSuccessful = false;
					throw new SimulatorException("more than one instance name supplied for a new interval");
				}
		 	}
              CUP$ScriptReader$result = new java_cup.runtime.Symbol(19, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-5)).left, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).right, RESULT);
              return CUP$ScriptReader$result;
            }

          // Same pattern as case 24 for individuals: a name holder ns, a type t and a list o, with
          // no parent or preceding interval. Four symbols are spanned, and the first is not read.
          case 25:
            {
              List<String> RESULT =null;
		int nsleft = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-2)).left;
		int nsright = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-2)).right;
		ScriptReader.IDorVAR ns = (ScriptReader.IDorVAR)((java_cup.runtime.Symbol) CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-2)).value;
		int tleft = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).left;
		int tright = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).right;
		String t = (String)((java_cup.runtime.Symbol) CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).value;
		int oleft = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).left;
		int oright = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).right;
		List<String> o = (List<String>)((java_cup.runtime.Symbol) CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).value;
 								if(parser.isSuccessful && parser.mode != Simulator.SimulatorMode.TEST_PRECONDITION)
			{
							if(ns.isEmpty()){
					// With a null name, addNewIndividuals picks the names, and each one is then
					// bound to the variable held by ns.
					List<String> news = parser.addNewIndividuals(null, t, o);
					for(String n: news)
						parser.parameters.addParameter(ns.getVarName(), new SimulationParameters.Value(n, false));
					RESULT = news;
				}
				else if(ns.size() == 1)
					RESULT = parser.addNewIndividuals(ns.get(0), t, o);
				else {
					parser.isSuccessful = false;
					throw new SimulatorException("more than one instance name supplied for a new instance");
				}
			}
              CUP$ScriptReader$result = new java_cup.runtime.Symbol(19, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-3)).left, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).right, RESULT);
              return CUP$ScriptReader$result;
            }

          // Anonymous new individual. No name holder is read, so the created names are returned
          // but bound to no variable.
          case 26:
            {
              List<String> RESULT =null;
		int tleft = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).left;
		int tright = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).right;
		String t = (String)((java_cup.runtime.Symbol) CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).value;
		int oleft = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).left;
		int oright = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).right;
		List<String> o = (List<String>)((java_cup.runtime.Symbol) CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).value;
 								if(parser.isSuccessful && parser.mode != Simulator.SimulatorMode.TEST_PRECONDITION)
			{
					RESULT = parser.addNewIndividuals(null, t, o);
			 	}
              CUP$ScriptReader$result = new java_cup.runtime.Symbol(19, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-2)).left, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).right, RESULT);
              return CUP$ScriptReader$result;
            }

          // Optional list present. The list at top-0 becomes the value, while the span starts at
          // the symbol before it at top-1, whose value is not used.
          case 27:
            {
              List<String> RESULT =null;
		int listleft = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).left;
		int listright = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).right;
		List<String> list = (List<String>)((java_cup.runtime.Symbol) CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).value;
		RESULT = list; 
              CUP$ScriptReader$result = new java_cup.runtime.Symbol(16, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).left, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).right, RESULT);
              return CUP$ScriptReader$result;
            }

          // Empty alternative. A new empty list is returned instead of null, so addNewIndividuals
          // and addNewIntervals receive a list either way. The span has zero width and uses the
          // right position of the current top symbol for both ends.
          case 28:
            {
              List<String> RESULT =null;
		 RESULT = new ArrayList<String>(); 
              CUP$ScriptReader$result = new java_cup.runtime.Symbol(16, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).right, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).right, RESULT);
              return CUP$ScriptReader$result;
            }

          // Left-recursive parameter list. It appends one "relname:instance:false" entry per
          // instance name to the list built so far and returns that same list. For relname "owner"
          // and names [bob, ann] it appends "owner:bob:false" and "owner:ann:false". The symbols
          // at top-3 and top-0 are not read.
          case 29:
            {
              List<String> RESULT =null;
		int parammsgleft = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-4)).left;
		int parammsgright = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-4)).right;
		List<String> parammsg = (List<String>)((java_cup.runtime.Symbol) CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-4)).value;
		int relnameleft = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-2)).left;
		int relnameright = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-2)).right;
		String relname = (String)((java_cup.runtime.Symbol) CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-2)).value;
		int instnameleft = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).left;
		int instnameright = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).right;
		List<String> instname = (List<String>)((java_cup.runtime.Symbol) CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).value;
 								// While isSuccessful is false, parammsg is not used and RESULT
 								// stays null. Case 31 produces a null list in that state.
 								if(parser.isSuccessful) {
			for(String i: instname)
				parammsg.add(relname+":"+i+":false");
			RESULT = parammsg;
		}
              CUP$ScriptReader$result = new java_cup.runtime.Symbol(17, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-4)).left, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).right, RESULT);
              return CUP$ScriptReader$result;
            }

          // Single entry "relname:var:true", made from the token exactly as written and not
          // resolved to values. relname "owner" and var "X" give "owner:X:true".
          case 30:
            {
              List<String> RESULT =null;
		int parammsgleft = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-4)).left;
		int parammsgright = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-4)).right;
		List<String> parammsg = (List<String>)((java_cup.runtime.Symbol) CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-4)).value;
		int relnameleft = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-2)).left;
		int relnameright = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-2)).right;
		String relname = (String)((java_cup.runtime.Symbol) CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-2)).value;
		int varleft = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).left;
		int varright = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).right;
		String var = (String)((java_cup.runtime.Symbol) CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).value;
 								if(parser.isSuccessful) {
			parammsg.add(relname+":"+var+":true");
			RESULT = parammsg;
		}
              CUP$ScriptReader$result = new java_cup.runtime.Symbol(17, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-4)).left, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).right, RESULT);
              return CUP$ScriptReader$result;
            }

          // Start of the parameter list. It is a new empty list while the reader is successful and
          // null otherwise, and cases 29 and 30 leave a null list untouched.
          case 31:
            {
              List<String> RESULT =null;
		 if(parser.isSuccessful) RESULT = new ArrayList<String>(); 
              CUP$ScriptReader$result = new java_cup.runtime.Symbol(17, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).right, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).right, RESULT);
              return CUP$ScriptReader$result;
            }

          // A single identifier becomes a new one-element list, so consumers that iterate or
          // append always receive an ArrayList.
          case 32:
            {
              List<String> RESULT =null;
		int idleft = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).left;
		int idright = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).right;
		String id = (String)((java_cup.runtime.Symbol) CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).value;
 List<String> names = new ArrayList<>(); names.add(id); RESULT = names; 
              CUP$ScriptReader$result = new java_cup.runtime.Symbol(18, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).left, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).right, RESULT);
              return CUP$ScriptReader$result;
            }

          // Three-symbol alternative that returns the inner list at top-1 as it is. The symbols on
          // either side add only position.
          case 33:
            {
              List<String> RESULT =null;
		int namesleft = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).left;
		int namesright = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).right;
		List<String> names = (List<String>)((java_cup.runtime.Symbol) CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).value;
		 RESULT = names;
              CUP$ScriptReader$result = new java_cup.runtime.Symbol(18, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-2)).left, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).right, RESULT);
              return CUP$ScriptReader$result;
            }

          // Same result as case 32, a new one-element list, built from a different single token.
          case 34:
            {
              List<String> RESULT =null;
		int sleft = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).left;
		int sright = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).right;
		String s = (String)((java_cup.runtime.Symbol) CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).value;
		List<String> names = new ArrayList<>();
		 			names.add(s); 
					RESULT = names;
				 
              CUP$ScriptReader$result = new java_cup.runtime.Symbol(18, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).left, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).right, RESULT);
              return CUP$ScriptReader$result;
            }

          // Removes the filler (rel n value) for every name in the holder. A variable bound to two
          // individuals leads to two removal attempts.
          case 35:
            {
              Object RESULT =null;
		int relleft = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-2)).left;
		int relright = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-2)).right;
		String rel = (String)((java_cup.runtime.Symbol) CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-2)).value;
		int nameleft = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).left;
		int nameright = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).right;
		ScriptReader.IDorVAR name = (ScriptReader.IDorVAR)((java_cup.runtime.Symbol) CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).value;
		int valueleft = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).left;
		int valueright = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).right;
		String value = (String)((java_cup.runtime.Symbol) CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).value;
 								if(parser.isSuccessful && parser.mode != Simulator.SimulatorMode.TEST_PRECONDITION)
								{
			for(String n: name){
				// The try sits inside the loop. A name without an instance is logged as a warning,
				// the remaining names are still processed, and isSuccessful is not changed.
				try {
					parser.miniOntology.removeRelationFiller(rel, n, value);
					ScriptReader.logger.finest("(REM "+rel+" "+n+" "+value+")");
				} catch (ContextException.NoInstanceFoundException nife) {
					ScriptReader.logger.warning("no instance found: "+nife.getMessage());
				}
			}
		}
              CUP$ScriptReader$result = new java_cup.runtime.Symbol(14, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-3)).left, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).right, RESULT);
              return CUP$ScriptReader$result;
            }

          // Same removal steps as case 35, for another right-hand side of the same nonterminal.
          case 36:
            {
              Object RESULT =null;
		int relleft = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-2)).left;
		int relright = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-2)).right;
		String rel = (String)((java_cup.runtime.Symbol) CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-2)).value;
		int nameleft = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).left;
		int nameright = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).right;
		ScriptReader.IDorVAR name = (ScriptReader.IDorVAR)((java_cup.runtime.Symbol) CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).value;
		int valueleft = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).left;
		int valueright = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).right;
		String value = (String)((java_cup.runtime.Symbol) CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).value;
 								if(parser.isSuccessful && parser.mode != Simulator.SimulatorMode.TEST_PRECONDITION)
								{
			for(String n: name){
				try {
					parser.miniOntology.removeRelationFiller(rel, n, value);
					ScriptReader.logger.finest("(REM "+rel+" "+n+" "+value+")");
				} catch (ContextException.NoInstanceFoundException nife) {
					ScriptReader.logger.warning("no instance found: "+nife.getMessage());
				}
			}
		}
              CUP$ScriptReader$result = new java_cup.runtime.Symbol(14, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-3)).left, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).right, RESULT);
              return CUP$ScriptReader$result;
            }

          // Literal subject, variable value. After grounding the variable, this removes (rel name
          // f) for each value f bound to it.
          case 37:
            {
              Object RESULT =null;
		int relleft = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-2)).left;
		int relright = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-2)).right;
		String rel = (String)((java_cup.runtime.Symbol) CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-2)).value;
		int nameleft = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).left;
		int nameright = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).right;
		String name = (String)((java_cup.runtime.Symbol) CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).value;
		int valueleft = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).left;
		int valueright = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).right;
		String value = (String)((java_cup.runtime.Symbol) CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).value;
 								if(parser.isSuccessful && parser.mode != Simulator.SimulatorMode.TEST_PRECONDITION)
								{
					parser.groundOutVariable(value, false); 	
				Set<SimulationParameters.Value> params = 
                                        parser.parameters.getParameter(value);
				// With no parameters nothing is removed. Unlike the filler rules, nothing is
				// logged in that case either.
				if(params != null){
					for(SimulationParameters.Value param: params){
						try {
							parser.miniOntology.removeRelationFiller(rel, name, param.getFiller());
							ScriptReader.logger.finest("(REM "+rel+" "+name+" "+param.getFiller()+")");
						} catch (ContextException.NoInstanceFoundException nife) {
							ScriptReader.logger.warning("no instance found: "+nife.getMessage());
						}
					}
					
				}
			}
              CUP$ScriptReader$result = new java_cup.runtime.Symbol(14, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-3)).left, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).right, RESULT);
              return CUP$ScriptReader$result;
            }

          // Both arguments are variables. Removals are paired per assignment, as fillers are added
          // in case 22, except that both variables are grounded with false.
          case 38:
            {
              Object RESULT =null;
		int relleft = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-2)).left;
		int relright = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-2)).right;
		String rel = (String)((java_cup.runtime.Symbol) CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-2)).value;
		int var1left = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).left;
		int var1right = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).right;
		String var1 = (String)((java_cup.runtime.Symbol) CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).value;
		int var2left = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).left;
		int var2right = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).right;
		String var2 = (String)((java_cup.runtime.Symbol) CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).value;
 								if(parser.isSuccessful && parser.mode != Simulator.SimulatorMode.TEST_PRECONDITION)
								{
					parser.groundOutVariable(var1, false); 	
					parser.groundOutVariable(var2, false); 	
				
				List<String> variables = new ArrayList<>();
				variables.add(var1);
				variables.add(var2);
				SimulationParameters.BindingSet bindingSet = 
                                        parser.parameters.generateInstantiations(variables);
				if(!bindingSet.isEmpty() && 
                                        bindingSet.get(0).containsKey(var1) && 
                                        bindingSet.get(0).containsKey(var2)){
			        
					for(MapSet<String, SimulationParameters.Value> a: bindingSet){
						for(SimulationParameters.Value var1var: a.get(var1))
							for(SimulationParameters.Value var2var: a.get(var2)){
								// The try is per pair, so one missing instance does not stop
								// removal of the remaining pairs.
								try {
									parser.miniOntology.removeRelationFiller(rel, var1var.getFiller(), var2var.getFiller());
									ScriptReader.logger.finest("(REM "+rel+" "+var1var.getFiller()+" "+var2var.getFiller()+")");
								} catch (ContextException.NoInstanceFoundException nife) {
									ScriptReader.logger.warning("no instance found: "+nife.getMessage());
								}
							}
					}
				} else {
					ScriptReader.logger.finest(rel+" not filled because one or more arguments do not have parameters supplied");
				}
			}
              CUP$ScriptReader$result = new java_cup.runtime.Symbol(14, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-3)).left, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).right, RESULT);
              return CUP$ScriptReader$result;
            }

          // Clears every filler of rel from each named instance. For a variable, each bound value
          // is cleared in turn, and an unbound variable clears nothing.
          case 39:
            {
              Object RESULT =null;
		int relleft = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).left;
		int relright = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).right;
		String rel = (String)((java_cup.runtime.Symbol) CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).value;
		int varnameleft = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).left;
		int varnameright = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).right;
		ScriptReader.IDorVAR varname = (ScriptReader.IDorVAR)((java_cup.runtime.Symbol) CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).value;
 								if(parser.isSuccessful && parser.mode != Simulator.SimulatorMode.TEST_PRECONDITION){
			 		 		for(String name: varname){
										try {
											// A missing instance is caught per name and logged as
											// a warning, so the other names are still cleared.
											parser.miniOntology.removeAllRelationFillers(rel, name);
											ScriptReader.logger.finest("(REM "+rel+" "+name+")");
										} catch (ContextException.NoInstanceFoundException nife) {
											ScriptReader.logger.warning("no instance found: "+nife.getMessage());
										}
								}}
              CUP$ScriptReader$result = new java_cup.runtime.Symbol(15, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-2)).left, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).right, RESULT);
              return CUP$ScriptReader$result;
            }

          // Sets the current interval of the mini ontology. Exactly one name is accepted, whether
          // it is a literal or a variable with a single value.
          case 40:
            {
              Object RESULT =null;
		int intervalleft = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).left;
		int intervalright = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).right;
		ScriptReader.IDorVAR interval = (ScriptReader.IDorVAR)((java_cup.runtime.Symbol) CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).value;
 	
						// This guard differs from the other statements. The action runs only in
						// CONTEXTMODEL_UPDATE mode, and in every other mode the statement is
						// parsed and ignored.
						if(parser.isSuccessful && parser.mode == 
                                                        Simulator.SimulatorMode.CONTEXTMODEL_UPDATE)
						  if(interval.isEmpty()){
								parser.isSuccessful = false;
								throw new SimulatorException(
									"trying to set an invalid interval "+interval.getVarName()+
										" as the current one in the "+parser.scriptName+" script.");
						  } else if(interval.size() == 1){
							parser.miniOntology.setCurrentInterval(interval.get(0));
						} else {
							parser.isSuccessful = false;
							throw new SimulatorException("trying to set multiple intervals as the current one");
						}
		  
              CUP$ScriptReader$result = new java_cup.runtime.Symbol(13, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).left, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).right, RESULT);
              return CUP$ScriptReader$result;
            }

          // Negated test. The reader stays successful only if at least one query does not hold.
          // With q1 holding and q2 not, result ends false and isSuccessful becomes true. An empty
          // query list leaves result true and so fails the test.
          case 41:
            {
              Object RESULT =null;
		int testleft = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).left;
		int testright = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).right;
		List<MiniOntologyQueryAPI.SimpleQuery> test = (List<MiniOntologyQueryAPI.SimpleQuery>)((java_cup.runtime.Symbol) CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).value;
 // Skipped once the reader has failed, so the first failing test decides the outcome and later
 // tests are not evaluated.
 if(parser.isSuccessful){ 
					boolean result = true;
							for(MiniOntologyQueryAPI.SimpleQuery s: test){
								// holds is called before its result is combined with the running
								// result by &&, so every query is evaluated and logged even after
								// one has decided the outcome.
								boolean currentResult = MiniOntologyQueryAPI.holds(parser.miniOntology, s);
								result = result && currentResult;
								ScriptReader.logger.finest("test: !"+s+": "+result);
								// For a negated test a query that holds counts against success, so
								// that is the one reported as failed.
								if(currentResult) ScriptReader.logger.warning("test failed on "+s); 
							}
							parser.isSuccessful = !result;
						 }
              CUP$ScriptReader$result = new java_cup.runtime.Symbol(7, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-3)).left, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).right, RESULT);
              return CUP$ScriptReader$result;
            }

          // Positive test. isSuccessful becomes true only if every query holds. An empty list,
          // such as one built from a variable with no values, passes.
          case 42:
            {
              Object RESULT =null;
		int testleft = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).left;
		int testright = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).right;
		List<MiniOntologyQueryAPI.SimpleQuery> test = (List<MiniOntologyQueryAPI.SimpleQuery>)((java_cup.runtime.Symbol) CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).value;
 if(parser.isSuccessful){
					boolean result = true;
							for(MiniOntologyQueryAPI.SimpleQuery s: test){
								boolean currentResult = MiniOntologyQueryAPI.holds(parser.miniOntology, s);
								result = result && currentResult;
								ScriptReader.logger.finest("test: "+s+": "+result);
								if(!currentResult) ScriptReader.logger.warning("test failed on "+s); 
							}
							// The flag is replaced rather than combined, which is enough because
							// this block runs only while it is still true.
							parser.isSuccessful = result;
						 }
              CUP$ScriptReader$result = new java_cup.runtime.Symbol(7, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-2)).left, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).right, RESULT);
              return CUP$ScriptReader$result;
            }

          // Left-recursive accumulation. The new queries are appended to the list built so far and
          // that same list is returned, so one list grows through the whole test body.
          case 43:
            {
              List<MiniOntologyQueryAPI.SimpleQuery> RESULT =null;
		int tclleft = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-3)).left;
		int tclright = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-3)).right;
		List<MiniOntologyQueryAPI.SimpleQuery> tcl = (List<MiniOntologyQueryAPI.SimpleQuery>)((java_cup.runtime.Symbol) CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-3)).value;
		int testleft = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).left;
		int testright = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).right;
		List<MiniOntologyQueryAPI.SimpleQuery> test = (List<MiniOntologyQueryAPI.SimpleQuery>)((java_cup.runtime.Symbol) CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).value;
		// addAll changes tcl in place, so the list created by case 44 is the one that ends up
		// holding every clause.
		tcl.addAll(test); 
				RESULT = tcl; 
              CUP$ScriptReader$result = new java_cup.runtime.Symbol(20, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-3)).left, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).right, RESULT);
              return CUP$ScriptReader$result;
            }

          // Empty start of the test list, with a zero-width span at the current top symbol.
          case 44:
            {
              List<MiniOntologyQueryAPI.SimpleQuery> RESULT =null;
		 RESULT = new ArrayList<>(); 
              CUP$ScriptReader$result = new java_cup.runtime.Symbol(20, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).right, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).right, RESULT);
              return CUP$ScriptReader$result;
            }

          // Type query for each name. A variable with values a and b gives the queries (a type)
          // and (b type), and an unbound variable gives none.
          case 45:
            {
              List<MiniOntologyQueryAPI.SimpleQuery> RESULT =null;
		int nameleft = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).left;
		int nameright = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).right;
		ScriptReader.IDorVAR name = (ScriptReader.IDorVAR)((java_cup.runtime.Symbol) CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).value;
		int typeleft = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).left;
		int typeright = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).right;
		String type = (String)((java_cup.runtime.Symbol) CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).value;
									List<MiniOntologyQueryAPI.SimpleQuery> queries = new ArrayList<>();
									for(String n: name)
										queries.add(new MiniOntologyQueryAPI.SimpleQuery(n, type));
									RESULT = queries;
				                                
              CUP$ScriptReader$result = new java_cup.runtime.Symbol(21, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).left, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).right, RESULT);
              return CUP$ScriptReader$result;
            }

          // Relation query over two name holders and a literal value, in the order (name1, name2,
          // value).
          case 46:
            {
              List<MiniOntologyQueryAPI.SimpleQuery> RESULT =null;
		int name1left = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-2)).left;
		int name1right = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-2)).right;
		ScriptReader.IDorVAR name1 = (ScriptReader.IDorVAR)((java_cup.runtime.Symbol) CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-2)).value;
		int name2left = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).left;
		int name2right = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).right;
		ScriptReader.IDorVAR name2 = (ScriptReader.IDorVAR)((java_cup.runtime.Symbol) CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).value;
		int valueleft = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).left;
		int valueright = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).right;
		String value = (String)((java_cup.runtime.Symbol) CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).value;
									List<MiniOntologyQueryAPI.SimpleQuery> queries = new ArrayList<>();
									// If either side lacks a variable name, the queries are the
									// cross product of the names each side already holds: 2 names
									// on the left and 1 on the right give 2 queries. Only when
									// both sides are variables are the pairs drawn from joint
									// instantiations instead.
									if(name1.getVarName() == null || name2.getVarName() == null){
										for(String n1: name1)
											for(String n2: name2)
												queries.add(new MiniOntologyQueryAPI.SimpleQuery(n1, n2, value));
									} else {
										String var1 = name1.getVarName();
										String var2 = name2.getVarName();
										// Both variables are grounded before instantiations are
										// requested. Unlike the filler statements, both use false.
										parser.groundOutVariable(var1, false); 	
										parser.groundOutVariable(var2, false); 	
									
										List<String> variables = new ArrayList<>();
										variables.add(var1);
										variables.add(var2);
										SimulationParameters.BindingSet bindingSet = 
										        parser.parameters.generateInstantiations(variables);
										
										// If the first assignment lacks either variable, no
										// queries are added and the test receives an empty list.
										// Case 42 then passes and case 41 fails.
										if(!bindingSet.isEmpty() && bindingSet.get(0).containsKey(var1) && 
										        bindingSet.get(0).containsKey(var2)){
										    
											for(MapSet<String, SimulationParameters.Value> a: bindingSet){
												for(SimulationParameters.Value var1var: a.get(var1))
													for(SimulationParameters.Value var2var: a.get(var2))
														queries.add(new MiniOntologyQueryAPI.SimpleQuery(var1var.getFiller(), var2var.getFiller(), value));
											}
										} else {
											ScriptReader.logger.finest("test not carried out because one or more arguments do not have parameters supplied");
										}
									}
									RESULT = queries;
								
              CUP$ScriptReader$result = new java_cup.runtime.Symbol(21, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-2)).left, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).right, RESULT);
              return CUP$ScriptReader$result;
            }

          // Same steps as case 46, for another right-hand side that produces the same nonterminal.
          case 47:
            {
              List<MiniOntologyQueryAPI.SimpleQuery> RESULT =null;
		int name1left = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-2)).left;
		int name1right = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-2)).right;
		ScriptReader.IDorVAR name1 = (ScriptReader.IDorVAR)((java_cup.runtime.Symbol) CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-2)).value;
		int name2left = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).left;
		int name2right = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).right;
		ScriptReader.IDorVAR name2 = (ScriptReader.IDorVAR)((java_cup.runtime.Symbol) CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).value;
		int valueleft = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).left;
		int valueright = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).right;
		String value = (String)((java_cup.runtime.Symbol) CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).value;
									List<MiniOntologyQueryAPI.SimpleQuery> queries = new ArrayList<>();
									if(name1.getVarName() == null || name2.getVarName() == null){
										for(String n1: name1)
											for(String n2: name2)
												queries.add(new MiniOntologyQueryAPI.SimpleQuery(n1, n2, value));
									} else {
										String var1 = name1.getVarName();
										String var2 = name2.getVarName();
										parser.groundOutVariable(var1, false); 	
										parser.groundOutVariable(var2, false); 
									
										List<String> variables = new ArrayList<>();
										variables.add(var1);
										variables.add(var2);
										SimulationParameters.BindingSet bindingSet = 
										        parser.parameters.generateInstantiations(variables);
										
										if(!bindingSet.isEmpty() && bindingSet.get(0).containsKey(var1) &&
										        bindingSet.get(0).containsKey(var2)){
										    
											for(MapSet<String, SimulationParameters.Value> a: bindingSet){
												for(SimulationParameters.Value var1var: a.get(var1))
													for(SimulationParameters.Value var2var: a.get(var2))
														queries.add(new MiniOntologyQueryAPI.SimpleQuery(var1var.getFiller(), var2var.getFiller(), value));
											}
										} else {
												ScriptReader.logger.finest("test not carried out because one or more arguments do not have parameters supplied");
										}
									}
									RESULT = queries;
								
              CUP$ScriptReader$result = new java_cup.runtime.Symbol(21, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-2)).left, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).right, RESULT);
              return CUP$ScriptReader$result;
            }

          // Query whose first position comes from relnames, whose second is the literal holder and
          // whose third is each value of the variable var2.
          case 48:
            {
              List<MiniOntologyQueryAPI.SimpleQuery> RESULT =null;
		int relnamesleft = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-2)).left;
		int relnamesright = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-2)).right;
		ScriptReader.IDorVAR relnames = (ScriptReader.IDorVAR)((java_cup.runtime.Symbol) CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-2)).value;
		int holderleft = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).left;
		int holderright = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).right;
		String holder = (String)((java_cup.runtime.Symbol) CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).value;
		int var2left = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).left;
		int var2right = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).right;
		String var2 = (String)((java_cup.runtime.Symbol) CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).value;
									List<MiniOntologyQueryAPI.SimpleQuery> queries = new ArrayList<>();
									// Literal relation names. Each relname is combined with every
									// value of var2, so 2 names and 3 values give 6 queries, and
									// no values give none.
									if(relnames.getVarName() == null){
										parser.groundOutVariable(var2, false); 
										// var2 is resolved alone through getParameter, since the
										// relation names are already literal.
										Set<SimulationParameters.Value> params = 
										        parser.parameters.getParameter(var2);
										if(params != null){
											for(String relname: relnames)
												for(SimulationParameters.Value param: params)
													queries.add(new MiniOntologyQueryAPI.SimpleQuery(relname, holder, param.getFiller()));
										}
									} else {
										// Variable relation name. Relation and value are drawn
										// together from each assignment of the two variables.
										String var1 = relnames.getVarName();
										parser.groundOutVariable(var1, false); 	
										parser.groundOutVariable(var2, false); 

										List<String> variables = new ArrayList<>();
										variables.add(var1);
										variables.add(var2);
										SimulationParameters.BindingSet bindingSet = 
										        parser.parameters.generateInstantiations(variables);

										if(!bindingSet.isEmpty() && bindingSet.get(0).containsKey(var1) &&
										        bindingSet.get(0).containsKey(var2)){

											for(MapSet<String, SimulationParameters.Value> a: bindingSet){
												for(SimulationParameters.Value var1var: a.get(var1))
													for(SimulationParameters.Value var2var: a.get(var2))
														queries.add(new MiniOntologyQueryAPI.SimpleQuery(var1var.getFiller(), holder, var2var.getFiller()));
											}
										} else {
											ScriptReader.logger.finest("test not carried out because one or more arguments do not have parameters supplied");
										}
									}
									RESULT = queries;
								
              CUP$ScriptReader$result = new java_cup.runtime.Symbol(21, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-2)).left, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).right, RESULT);
              return CUP$ScriptReader$result;
            }

          // Query whose first position is the holder namevar and whose other two positions are the
          // variables name1 and name2.
          case 49:
            {
              List<MiniOntologyQueryAPI.SimpleQuery> RESULT =null;
		int namevarleft = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-2)).left;
		int namevarright = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-2)).right;
		ScriptReader.IDorVAR namevar = (ScriptReader.IDorVAR)((java_cup.runtime.Symbol) CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-2)).value;
		int name1left = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).left;
		int name1right = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).right;
		String name1 = (String)((java_cup.runtime.Symbol) CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).value;
		int name2left = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).left;
		int name2right = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).right;
		String name2 = (String)((java_cup.runtime.Symbol) CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).value;
										List<MiniOntologyQueryAPI.SimpleQuery> queries = new ArrayList<>();
										// Literal namevar. name1 and name2 are instantiated
										// jointly, and each literal n is combined with every pair.
										// The instantiations are requested again for each n with
										// the same variable list.
										if(namevar.getVarName() == null){
											parser.groundOutVariable(name1, false); 	
											parser.groundOutVariable(name2, false); 
									
											List<String> variables = new ArrayList<>();
											variables.add(name1);
											variables.add(name2);
									
											// If namevar holds no names, the loop never runs and
											// no queries are produced.
											for(String n: namevar){
												SimulationParameters.BindingSet bindingSet = 
												        parser.parameters.generateInstantiations(variables);

												if(!bindingSet.isEmpty() && 
												        bindingSet.get(0).containsKey(name1) && 
												        bindingSet.get(0).containsKey(name2)){

													for(MapSet<String, SimulationParameters.Value> a: bindingSet){
														for(SimulationParameters.Value var1var: a.get(name1))
															for(SimulationParameters.Value var2var: a.get(name2))
																queries.add(new MiniOntologyQueryAPI.SimpleQuery(n, var1var.getFiller(), var2var.getFiller()));
													}
												} else {
													ScriptReader.logger.finest(n+" not filled because one or more arguments do not have parameters supplied");
												}
											}
										} else {
											// Variable namevar. All three positions come from one
											// assignment, so 1 value for the first and 2 each for
											// the others give 4 queries per assignment.
											String varvar = namevar.getVarName();
											parser.groundOutVariable(varvar, false);		
											parser.groundOutVariable(name1, false);
											parser.groundOutVariable(name2, false); 	

											List<String> variables = new ArrayList<>();
											variables.add(varvar);
											variables.add(name1);
											variables.add(name2);
											SimulationParameters.BindingSet bindingSet = 
                                                                                                parser.parameters.generateInstantiations(variables);

											if(!bindingSet.isEmpty() && 
                                                                                                bindingSet.get(0).containsKey(varvar) &&
                                                                                                bindingSet.get(0).containsKey(name1) &&
                                                                                                bindingSet.get(0).containsKey(name2)){

												for(MapSet<String, SimulationParameters.Value> a: bindingSet){
													for(SimulationParameters.Value name0var: a.get(varvar))
														for(SimulationParameters.Value var1var: a.get(name1))
															for(SimulationParameters.Value var2var: a.get(name2))
																queries.add(new MiniOntologyQueryAPI.SimpleQuery(name0var.getFiller(), var1var.getFiller(), var2var.getFiller()));
												}
											} else {
												ScriptReader.logger.finest("test not carried out because one or more arguments do not have parameters supplied");
											}
										}
										RESULT = queries;
									
              CUP$ScriptReader$result = new java_cup.runtime.Symbol(21, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-2)).left, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).right, RESULT);
              return CUP$ScriptReader$result;
            }

          // Negated existence test. The whole clause list is passed to ask in one call, and the
          // reader stays successful only if ask returns null or no rows.
          case 50:
            {
              List<MiniOntologyQueryAPI.SimpleQuery> RESULT =null;
		int qclleft = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).left;
		int qclright = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).right;
		List<MiniOntologyQueryAPI.SimpleQuery> qcl = (List<MiniOntologyQueryAPI.SimpleQuery>)((java_cup.runtime.Symbol) CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).value;
 
					if(parser.isSuccessful) {
						ScriptReader.logger.finest("testexist: !"+qcl);
						List<HashMap<String, String>> results = 
                                                    MiniOntologyQueryAPI.ask(parser.miniOntology, qcl);
						ScriptReader.logger.finest(results == null ? "null" : results.toString());
						// One or more returned rows make the test fail; a null result counts as no
						// rows.
						parser.isSuccessful = (results == null || results.isEmpty());
					}
				 
              CUP$ScriptReader$result = new java_cup.runtime.Symbol(22, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-3)).left, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).right, RESULT);
              return CUP$ScriptReader$result;
            }

          // Existence test. It succeeds only if ask returns at least one row, and a null result
          // counts as failure.
          case 51:
            {
              List<MiniOntologyQueryAPI.SimpleQuery> RESULT =null;
		int qclleft = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).left;
		int qclright = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).right;
		List<MiniOntologyQueryAPI.SimpleQuery> qcl = (List<MiniOntologyQueryAPI.SimpleQuery>)((java_cup.runtime.Symbol) CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).value;
 
					if(parser.isSuccessful) {
						ScriptReader.logger.finest("testexist: "+qcl);
						
						List<HashMap<String, String>> results = 
                                                    MiniOntologyQueryAPI.ask(parser.miniOntology, qcl);
						ScriptReader.logger.finest(results == null ? "null" : results.toString());
						parser.isSuccessful = (results != null && !results.isEmpty());
					}
				 
              CUP$ScriptReader$result = new java_cup.runtime.Symbol(22, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-2)).left, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).right, RESULT);
              return CUP$ScriptReader$result;
            }

          // Query statement. Every row returned by ask becomes an assignment of variables to
          // values, and the rows are added together as one assignment constraint on
          // parser.parameters. isSuccessful is never changed, so a query with no rows does not
          // fail the script.
          case 52:
            {
              Object RESULT =null;
		int qclleft = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).left;
		int qclright = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).right;
		List<MiniOntologyQueryAPI.SimpleQuery> qcl = (List<MiniOntologyQueryAPI.SimpleQuery>)((java_cup.runtime.Symbol) CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).value;
 
					if(parser.isSuccessful) {
						ScriptReader.logger.finest("query: "+qcl);
						
						List<HashMap<String, String>> results = 
                                                    MiniOntologyQueryAPI.ask(parser.miniOntology, qcl);
						ScriptReader.logger.finest(results == null ? "null" : results.toString());
						
						// With no rows, no constraint is added at all rather than an empty one.
						if(results != null && !results.isEmpty()){
							List<HashMap<String, SimulationParameters.Value>> bindingSet = new ArrayList<>();
							for(HashMap<String, String> result: results){
								HashMap<String, SimulationParameters.Value> assignment = 
									new HashMap<>();
								for(String key: result.keySet()){
									String value = result.get(key);
									// Typed fillers are reduced to the bare individual name before
									// being stored.
									if(ContextUtilities.QueryResultPrinter.isTypedFiller(value))
										value = ContextUtilities.QueryResultPrinter.getIndividualName(value);
									
									// The key is stored without its first character. The value is
									// wrapped with false as the second Value argument, as in every
									// Value built in this class.
									assignment.put(key.substring(1), new SimulationParameters.Value(value, false));
								}
								bindingSet.add(assignment);
							}
						    
							// All rows go into a single BindingSet, one assignment per row. Two
							// rows binding x to a and to b give two assignments in one constraint.
							parser.parameters.addAssignmentConstraint(new SimulationParameters.BindingSet(bindingSet));
						}
					}
				 
              CUP$ScriptReader$result = new java_cup.runtime.Symbol(8, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-2)).left, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).right, RESULT);
              return CUP$ScriptReader$result;
            }

          // Accumulates query clauses into one list in place, as case 43 does for tests.
          case 53:
            {
              List<MiniOntologyQueryAPI.SimpleQuery> RESULT =null;
		int qclleft = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-3)).left;
		int qclright = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-3)).right;
		List<MiniOntologyQueryAPI.SimpleQuery> qcl = (List<MiniOntologyQueryAPI.SimpleQuery>)((java_cup.runtime.Symbol) CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-3)).value;
		int queryleft = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).left;
		int queryright = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).right;
		List<MiniOntologyQueryAPI.SimpleQuery> query = (List<MiniOntologyQueryAPI.SimpleQuery>)((java_cup.runtime.Symbol) CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).value;
qcl.addAll(query); 
				RESULT = qcl; 
              CUP$ScriptReader$result = new java_cup.runtime.Symbol(23, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-3)).left, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).right, RESULT);
              return CUP$ScriptReader$result;
            }

          // Empty start of the clause list, with a zero-width span at the current top symbol.
          case 54:
            {
              List<MiniOntologyQueryAPI.SimpleQuery> RESULT =null;
		 RESULT = new ArrayList<>(); 
              CUP$ScriptReader$result = new java_cup.runtime.Symbol(23, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).right, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).right, RESULT);
              return CUP$ScriptReader$result;
            }

          // Two-argument query built from the two tokens in order.
          case 55:
            {
              List<MiniOntologyQueryAPI.SimpleQuery> RESULT =null;
		int qvleft = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).left;
		int qvright = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).right;
		String qv = (String)((java_cup.runtime.Symbol) CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).value;
		int nleft = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).left;
		int nright = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).right;
		String n = (String)((java_cup.runtime.Symbol) CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).value;
 
									List<MiniOntologyQueryAPI.SimpleQuery> queries = new ArrayList<>();
									queries.add(new MiniOntologyQueryAPI.SimpleQuery(qv, n));
									RESULT = queries;
								
              CUP$ScriptReader$result = new java_cup.runtime.Symbol(24, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).left, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).right, RESULT);
              return CUP$ScriptReader$result;
            }

          // Three-argument query with the literal name first, each name in value second and the
          // token qvalue third. It gives one query per name, and none if value is an unbound
          // variable.
          case 56:
            {
              List<MiniOntologyQueryAPI.SimpleQuery> RESULT =null;
		int nameleft = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-2)).left;
		int nameright = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-2)).right;
		String name = (String)((java_cup.runtime.Symbol) CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-2)).value;
		int valueleft = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).left;
		int valueright = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).right;
		ScriptReader.IDorVAR value = (ScriptReader.IDorVAR)((java_cup.runtime.Symbol) CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).value;
		int qvalueleft = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).left;
		int qvalueright = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).right;
		String qvalue = (String)((java_cup.runtime.Symbol) CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).value;
 
							List<MiniOntologyQueryAPI.SimpleQuery> queries = new ArrayList<>();
								for(String v: value)
									queries.add(new MiniOntologyQueryAPI.SimpleQuery(name, v, qvalue));
							RESULT = queries;
						
              CUP$ScriptReader$result = new java_cup.runtime.Symbol(24, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-2)).left, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).right, RESULT);
              return CUP$ScriptReader$result;
            }

          // Like case 56 with the last two positions swapped: qvalue second and each name in value
          // third.
          case 57:
            {
              List<MiniOntologyQueryAPI.SimpleQuery> RESULT =null;
		int nameleft = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-2)).left;
		int nameright = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-2)).right;
		String name = (String)((java_cup.runtime.Symbol) CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-2)).value;
		int qvalueleft = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).left;
		int qvalueright = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).right;
		String qvalue = (String)((java_cup.runtime.Symbol) CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).value;
		int valueleft = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).left;
		int valueright = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).right;
		ScriptReader.IDorVAR value = (ScriptReader.IDorVAR)((java_cup.runtime.Symbol) CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).value;
 
							List<MiniOntologyQueryAPI.SimpleQuery> queries = new ArrayList<>();
								for(String v: value)
									queries.add(new MiniOntologyQueryAPI.SimpleQuery(name, qvalue, v));
							RESULT = queries;
						
              CUP$ScriptReader$result = new java_cup.runtime.Symbol(24, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-2)).left, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).right, RESULT);
              return CUP$ScriptReader$result;
            }

          // Single three-argument query from three plain tokens.
          case 58:
            {
              List<MiniOntologyQueryAPI.SimpleQuery> RESULT =null;
		int nameleft = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-2)).left;
		int nameright = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-2)).right;
		String name = (String)((java_cup.runtime.Symbol) CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-2)).value;
		int qvalue1left = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).left;
		int qvalue1right = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).right;
		String qvalue1 = (String)((java_cup.runtime.Symbol) CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).value;
		int qvalue2left = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).left;
		int qvalue2right = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).right;
		String qvalue2 = (String)((java_cup.runtime.Symbol) CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).value;
 
							List<MiniOntologyQueryAPI.SimpleQuery> queries = new ArrayList<>();
							queries.add(new MiniOntologyQueryAPI.SimpleQuery(name, qvalue1, qvalue2));
							RESULT = queries;
						
              CUP$ScriptReader$result = new java_cup.runtime.Symbol(24, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-2)).left, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).right, RESULT);
              return CUP$ScriptReader$result;
            }

          // The first and last positions come from tokens and the middle from each name in value.
          case 59:
            {
              List<MiniOntologyQueryAPI.SimpleQuery> RESULT =null;
		int qvalue1left = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-2)).left;
		int qvalue1right = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-2)).right;
		String qvalue1 = (String)((java_cup.runtime.Symbol) CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-2)).value;
		int valueleft = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).left;
		int valueright = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).right;
		ScriptReader.IDorVAR value = (ScriptReader.IDorVAR)((java_cup.runtime.Symbol) CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).value;
		int qvalue2left = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).left;
		int qvalue2right = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).right;
		String qvalue2 = (String)((java_cup.runtime.Symbol) CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).value;
 
							List<MiniOntologyQueryAPI.SimpleQuery> queries = new ArrayList<>();
								for(String v: value)
									queries.add(new MiniOntologyQueryAPI.SimpleQuery(qvalue1, v, qvalue2));
							RESULT = queries;
						
              CUP$ScriptReader$result = new java_cup.runtime.Symbol(24, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-2)).left, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).right, RESULT);
              return CUP$ScriptReader$result;
            }

          // The first two positions come from tokens and the last from each name in value.
          case 60:
            {
              List<MiniOntologyQueryAPI.SimpleQuery> RESULT =null;
		int qvalue1left = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-2)).left;
		int qvalue1right = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-2)).right;
		String qvalue1 = (String)((java_cup.runtime.Symbol) CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-2)).value;
		int qvalue2left = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).left;
		int qvalue2right = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).right;
		String qvalue2 = (String)((java_cup.runtime.Symbol) CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).value;
		int valueleft = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).left;
		int valueright = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).right;
		ScriptReader.IDorVAR value = (ScriptReader.IDorVAR)((java_cup.runtime.Symbol) CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).value;
 
							List<MiniOntologyQueryAPI.SimpleQuery> queries =  new ArrayList<>();
								for(String v: value)
									queries.add(new MiniOntologyQueryAPI.SimpleQuery(qvalue1, qvalue2, v));
							RESULT = queries;
						
              CUP$ScriptReader$result = new java_cup.runtime.Symbol(24, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-2)).left, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).right, RESULT);
              return CUP$ScriptReader$result;
            }

          // Single query from three tokens, in order.
          case 61:
            {
              List<MiniOntologyQueryAPI.SimpleQuery> RESULT =null;
		int qvalue1left = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-2)).left;
		int qvalue1right = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-2)).right;
		String qvalue1 = (String)((java_cup.runtime.Symbol) CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-2)).value;
		int qvalue2left = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).left;
		int qvalue2right = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).right;
		String qvalue2 = (String)((java_cup.runtime.Symbol) CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-1)).value;
		int qvalue3left = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).left;
		int qvalue3right = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).right;
		String qvalue3 = (String)((java_cup.runtime.Symbol) CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).value;
 
							List<MiniOntologyQueryAPI.SimpleQuery> queries = new ArrayList<>();
							queries.add(new MiniOntologyQueryAPI.SimpleQuery(qvalue1, qvalue2, qvalue3));
							RESULT = queries;
						
              CUP$ScriptReader$result = new java_cup.runtime.Symbol(24, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-2)).left, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).right, RESULT);
              return CUP$ScriptReader$result;
            }

          // Default value for a parameter. The fillers are bound to var only if var has no
          // parameters yet, so values already supplied are kept. There is no isSuccessful or mode
          // guard, so defaults are recorded even in TEST_PRECONDITION mode. The span covers six
          // symbols, and only top-3 and top-2 are read.
          case 62:
            {
              Object RESULT =null;
		int varleft = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-3)).left;
		int varright = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-3)).right;
		String var = (String)((java_cup.runtime.Symbol) CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-3)).value;
		int fillersleft = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-2)).left;
		int fillersright = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-2)).right;
		ScriptReader.IDorVAR fillers = (ScriptReader.IDorVAR)((java_cup.runtime.Symbol) CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-2)).value;
 
					Set<SimulationParameters.Value> params = 
                                                parser.parameters.getParameter(var);
					// If fillers is an unbound variable it holds no names, so nothing is bound and
					// var stays without parameters.
					if(params == null){
						for(String f: fillers)
							parser.parameters.addParameter(var, new SimulationParameters.Value(f, false));
					}
			
              CUP$ScriptReader$result = new java_cup.runtime.Symbol(9, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-5)).left, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).right, RESULT);
              return CUP$ScriptReader$result;
            }

          // Runs another script by name with the parameter strings in fpl. It is skipped once the
          // reader has failed but, unlike the statement actions, still runs in TEST_PRECONDITION
          // mode.
          case 63:
            {
              Object RESULT =null;
		int nameleft = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-3)).left;
		int nameright = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-3)).right;
		String name = (String)((java_cup.runtime.Symbol) CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-3)).value;
		int fplleft = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-2)).left;
		int fplright = ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-2)).right;
		List<String> fpl = (List<String>)((java_cup.runtime.Symbol) CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-2)).value;
 // isSuccessful is replaced by the nested script's outcome only while it is true. A failing nested
 // script therefore fails this one, and a succeeding one cannot clear an earlier failure.
 if(parser.isSuccessful) parser.isSuccessful = parser.runScript(name, fpl); 
              CUP$ScriptReader$result = new java_cup.runtime.Symbol(10, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-5)).left, ((java_cup.runtime.Symbol)CUP$ScriptReader$stack.elementAt(CUP$ScriptReader$top-0)).right, RESULT);
              return CUP$ScriptReader$result;
            }

          // Any action number outside 0 to 63 means the parse table and these actions do not
          // match, and parsing stops with a plain Exception.
          default:
            throw new Exception(
               "Invalid action number found in internal parse table");

        }
    }
	
}
