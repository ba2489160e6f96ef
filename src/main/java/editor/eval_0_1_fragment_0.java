/*
 * Evaluates a query expression term against a subject term held in z_579 and returns the resulting
 * value, or null when evaluation fails. invoke tries a long chain of cases in a fixed order: plain
 * strings and integers, named Call forms, Step, path and axis steps, constructor and type tests,
 * comparisons, Or and And, arithmetic, Union, Literal and Numeric, and finally a repeat of the
 * opening checks. Subexpressions are evaluated by recursive calls to eval_0_1.instance, with
 * either the same subject or an intermediate result as the new subject. Operands bound by a case
 * are kept in TermReference objects. These are handed, together with the shared z_579 reference,
 * to lifted helper strategies that run inside map, filter, collect_all and split.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.add_0_0;
import org.strategoxt.stratego_lib.collect_all_1_0;
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.div_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.explode_string_0_0;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.geq_0_0;
import org.strategoxt.stratego_lib.get_annotations_0_0;
import org.strategoxt.stratego_lib.gt_0_0;
import org.strategoxt.stratego_lib.has_annos_0_0;
import org.strategoxt.stratego_lib.has_annotation_0_0;
import org.strategoxt.stratego_lib.index_0_0;
import org.strategoxt.stratego_lib.is_int_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.is_tuple_0_0;
import org.strategoxt.stratego_lib.length_0_0;
import org.strategoxt.stratego_lib.leq_0_0;
import org.strategoxt.stratego_lib.lt_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.mod_0_0;
import org.strategoxt.stratego_lib.mul_0_0;
import org.strategoxt.stratego_lib.split_2_0;
import org.strategoxt.stratego_lib.string_to_int_0_0;
import org.strategoxt.stratego_lib.subt_0_0;
import org.strategoxt.stratego_lib.union_0_0;

/**
 * Holds the evaluator body as a Strategy. z_579 must point to a TermReference before invoke runs,
 * because nearly every case reads z_579.value. A null value inside that reference only makes most
 * of the subject-based cases fall through.
 */
final class eval_0_1_fragment_0 extends Strategy 
{ 
/* The term the expression is evaluated against. */
TermReference z_579;

/**
 * Returns the value of the expression in term, or null as failure, the same convention every
 * library strategy called here follows; that is why each call result is tested against null before
 * it is used. Because a failed test overwrites term with null, each case first saves its input in
 * a local and writes it back before the next case is tried.
 */
@Override
public IStrategoTerm invoke(Context context, IStrategoTerm term)
{
	// Only needed to build one-element result lists and the (index, arguments) pair for the
	// indexed child axis.
	ITermFactory factory = context.getFactory();
	IStrategoTerm startTerm = term;
	IStrategoTerm stringCandidate = null;
	// A string expression evaluates to itself: for "abc", is_string_0_0 succeeds and the else
	// branch near the end returns stringCandidate, so "abc" comes back unchanged.
	stringCandidate = term;
	term = is_string_0_0.instance.invoke(context, stringCandidate);
	if(term == null)
	{
		// is_string_0_0 returned null, so the saved input is put back before the integer test.
		term = startTerm;
		IStrategoTerm afterStringTest = term;
		IStrategoTerm intCandidate = null;
		intCandidate = term;
		// Integers likewise evaluate to themselves; 42 skips every case below and is returned as
		// intCandidate.
		term = is_int_0_0.instance.invoke(context, intCandidate);
		if(term == null)
		{
			term = afterStringTest;
			IStrategoTerm callTerm = term;
			// Computed once for the group of Call cases. It is null for strings, lists, tuples and
			// other non-application terms, so none of the Call cases can match them.
			IStrategoConstructor callCons = ( term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null );
			// A Call has a name string as subterm 0 and an argument list as subterm 1; each Call
			// case below checks both before acting.
			if(callCons == editor_2._consCall_2)
			{
				IStrategoTerm valueName = term.getSubterm(0);
				// value() with no arguments yields the subject only when the subject is a string
				// or an integer; for any other subject, or when no subject is bound, control moves
				// on to the next Call case.
				if(valueName.getTermType() == IStrategoTerm.STRING && "value".equals(((IStrategoString)valueName).stringValue()))
				{
					IStrategoTerm valueArgs = term.getSubterm(1);
					if(valueArgs.getTermType() == IStrategoTerm.LIST && ((IStrategoList)valueArgs).isEmpty() && z_579.value != null)
					{
						term = z_579.value;
						IStrategoTerm valueSubject = term;
						// is_string_0_0 returns its own argument on success, so the result here is
						// the subject itself, not a truth value.
						term = is_string_0_0.instance.invoke(context, term);
						if(term != null)
						{
							return term;
						}
						// valueSubject is needed because the failed string test left term null.
						term = is_int_0_0.instance.invoke(context, valueSubject);
						if(term != null)
						{
							return term;
						}
					}
				}
				// Each Call case ends by restoring the Call term, since its tests may have
				// replaced term with the subject or with null, and the next case reads subterms of
				// term.
				term = callTerm;
			}
			if(callCons == editor_2._consCall_2)
			{
				IStrategoTerm termName = term.getSubterm(0);
				// term() with no arguments yields the bound subject whatever its shape: string,
				// list, tuple or application.
				if(termName.getTermType() == IStrategoTerm.STRING && "term".equals(((IStrategoString)termName).stringValue()))
				{
					IStrategoTerm termArgs = term.getSubterm(1);
					if(termArgs.getTermType() == IStrategoTerm.LIST && ((IStrategoList)termArgs).isEmpty() && z_579.value != null)
					{
						term = z_579.value;
						return term;
					}
				}
				term = callTerm;
			}
			if(callCons == editor_2._consCall_2)
			{
				IStrategoTerm notOperand = null;
				IStrategoTerm notName = term.getSubterm(0);
				if(notName.getTermType() == IStrategoTerm.STRING && "not".equals(((IStrategoString)notName).stringValue()))
				{
					IStrategoTerm notArgs = term.getSubterm(1);
					// not takes exactly one argument: the list must be non-empty and its tail
					// empty, so not() and not(a, b) skip this case.
					if(notArgs.getTermType() == IStrategoTerm.LIST && !((IStrategoList)notArgs).isEmpty())
					{
						notOperand = ((IStrategoList)notArgs).head();
						IStrategoTerm notRest = ((IStrategoList)notArgs).tail();
						if(notRest.getTermType() == IStrategoTerm.LIST && ((IStrategoList)notRest).isEmpty())
						{
							IStrategoTerm notTerm = term;
							// The operand is evaluated against the same subject as the not call
							// itself.
							term = eval_0_1.instance.invoke(context, notOperand, z_579.value);
							// not(...) succeeds only when its operand fails
							if(term == null)
							{
								// On success the value is the unchanged Call term, not the
								// subject; for example, not with a failing operand x yields
								// Call("not", [x]).
								term = notTerm;
								return term;
							}
						}
					}
				}
				term = callTerm;
			}
			if(callCons == editor_2._consCall_2)
			{
				IStrategoTerm trueName = term.getSubterm(0);
				if(trueName.getTermType() == IStrategoTerm.STRING && "true".equals(((IStrategoString)trueName).stringValue()))
				{
					IStrategoTerm trueArgs = term.getSubterm(1);
					// true() succeeds whenever a subject is bound, and its value is that subject.
					if(trueArgs.getTermType() == IStrategoTerm.LIST && ((IStrategoList)trueArgs).isEmpty() && z_579.value != null)
					{
						term = z_579.value;
						return term;
					}
				}
				term = callTerm;
			}
			if(callCons == editor_2._consCall_2)
			{
				IStrategoTerm falseName = term.getSubterm(0);
				if(falseName.getTermType() == IStrategoTerm.STRING && "false".equals(((IStrategoString)falseName).stringValue()))
				{
					IStrategoTerm falseArgs = term.getSubterm(1);
					if(falseArgs.getTermType() == IStrategoTerm.LIST && !((IStrategoList)falseArgs).isEmpty())
					{
					}
				}
				term = callTerm;
			}
			if(callCons == editor_2._consCall_2)
			{
				IStrategoTerm lengthName = term.getSubterm(0);
				// string-length() with no arguments measures the subject: "abc" is exploded into a
				// list of three character codes, and length_0_0 gives 3. A subject that is not a
				// string makes is_string_0_0 fail, and the case falls through.
				if(lengthName.getTermType() == IStrategoTerm.STRING && "string-length".equals(((IStrategoString)lengthName).stringValue()))
				{
					IStrategoTerm lengthArgs = term.getSubterm(1);
					if(lengthArgs.getTermType() == IStrategoTerm.LIST && ((IStrategoList)lengthArgs).isEmpty() && z_579.value != null)
					{
						term = is_string_0_0.instance.invoke(context, z_579.value);
						if(term != null)
						{
							term = explode_string_0_0.instance.invoke(context, term);
							if(term != null)
							{
								term = length_0_0.instance.invoke(context, term);
								if(term != null)
								{
									return term;
								}
							}
						}
					}
				}
				term = callTerm;
			}
			if(callCons == editor_2._consCall_2)
			{
				IStrategoTerm lengthOperand = null;
				IStrategoTerm lengthOfName = term.getSubterm(0);
				if(lengthOfName.getTermType() == IStrategoTerm.STRING && "string-length".equals(((IStrategoString)lengthOfName).stringValue()))
				{
					IStrategoTerm lengthOfArgs = term.getSubterm(1);
					// This is the one-argument form of string-length. Its single argument is
					// evaluated against the subject first, and the resulting value must be a
					// string; if the argument evaluates to "hello", the result is 5.
					if(lengthOfArgs.getTermType() == IStrategoTerm.LIST && !((IStrategoList)lengthOfArgs).isEmpty())
					{
						lengthOperand = ((IStrategoList)lengthOfArgs).head();
						IStrategoTerm lengthOfRest = ((IStrategoList)lengthOfArgs).tail();
						if(lengthOfRest.getTermType() == IStrategoTerm.LIST && ((IStrategoList)lengthOfRest).isEmpty())
						{
							term = eval_0_1.instance.invoke(context, lengthOperand, z_579.value);
							if(term != null)
							{
								term = is_string_0_0.instance.invoke(context, term);
								if(term != null)
								{
									term = explode_string_0_0.instance.invoke(context, term);
									if(term != null)
									{
										term = length_0_0.instance.invoke(context, term);
										if(term != null)
										{
											return term;
										}
									}
								}
							}
						}
					}
				}
				term = callTerm;
			}
			// Step(left, right): left is evaluated against the subject, and right is then
			// evaluated against what left produced.
			IStrategoTerm stepTerm = term;
			IStrategoTerm stepLeft = null;
			// Kept in a TermReference because lifted1300 reads the right side through it after it
			// is bound here.
			TermReference stepRight = new TermReference();
			IStrategoTerm stepContext = null;
			step:
			{
				if(term.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)term).getConstructor())
				{
					stepLeft = term.getSubterm(0);
					// The reference was just created, so this branch always binds; the match
					// branch below only matters when a value is already bound.
					if(stepRight.value == null)
					{
						stepRight.value = term.getSubterm(1);
					}
					else if(stepRight.value != term.getSubterm(1) && !stepRight.value.match(term.getSubterm(1)))
					{
						break step;
					}
					// The left side sees the current subject.
					term = eval_0_1.instance.invoke(context, stepLeft, z_579.value);
					if(term != null)
					{
						IStrategoTerm stepResult = term;
						// is_list_0_0 chooses between the two ways of feeding the left result to
						// the right side.
						term = is_list_0_0.instance.invoke(context, term);
						if(term == null)
						{
							term = stepResult;
							// A single non-list result becomes the subject of the right side, and
							// the right side's value is the value of the whole Step.
							stepContext = stepResult;
							if(stepRight.value != null)
							{
								term = eval_0_1.instance.invoke(context, stepRight.value, stepContext);
								if(term != null)
								{
									return term;
								}
							}
						}
						else
						{
							// a list result: evaluate the right side for each element and concatenate
							lifted1300 mapStep = new lifted1300();
							mapStep.x_456 = stepRight;
							// map_1_0 fails as a whole if lifted1300 fails on any element.
							// concat_0_0 then removes one level of nesting, so [[x], [y, z]]
							// becomes [x, y, z].
							term = map_1_0.instance.invoke(context, term, mapStep);
							if(term != null)
							{
								term = concat_0_0.instance.invoke(context, term);
								if(term != null)
								{
									return term;
								}
							}
						}
					}
				}
			}
			// Whether the Step case failed or did not match, the original expression is put back
			// for the path cases.
			term = stepTerm;
			IStrategoTerm pathTerm = term;
			IStrategoConstructor pathCons = ( term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null );
			// RootPath yields the subject wrapped in a one-element list with constNil0 as the
			// tail; for subject t the result is [t].
			if(pathCons == editor_2._consRootPath_0)
			{
				if(z_579.value != null)
				{
					term = factory.makeListCons(z_579.value, (IStrategoList)editor_2.constNil0);
					return term;
				}
				term = pathTerm;
			}
			// AbsPath(p) is evaluated exactly as p against the same subject; if that fails, the
			// path cases continue.
			if(pathCons == editor_2._consAbsPath_1)
			{
				IStrategoTerm absPath = null;
				absPath = term.getSubterm(0);
				term = eval_0_1.instance.invoke(context, absPath, z_579.value);
				if(term != null)
				{
					return term;
				}
				term = pathTerm;
			}
			// FwdStep(axis, test) cases select on the axis constructor in subterm 0 and apply the
			// node test in subterm 1.
			if(pathCons == editor_2._consFwdStep_2)
			{
				IStrategoTerm selfTest = null;
				IStrategoTerm selfAxis = term.getSubterm(0);
				// Once the self axis matches, this case always returns: [] when the test fails on
				// the subject, and [value] when it succeeds. Later FwdStep cases therefore never
				// see a self axis.
				if(selfAxis.getTermType() == IStrategoTerm.APPL && editor_2._consAxisSelf_0 == ((IStrategoAppl)selfAxis).getConstructor())
				{
					selfTest = term.getSubterm(1);
					term = eval_0_1.instance.invoke(context, selfTest, z_579.value);
					if(term == null)
					{
						term = editor_2.constNil0;
						return term;
					}
					term = factory.makeListCons(term, (IStrategoList)editor_2.constNil0);
					return term;
				}
				term = pathTerm;
			}
			IStrategoTerm descendantTerm = term;
			TermReference descendantTest = new TermReference();
			descendant:
			{
				// Descendant axis, matched on both the FwdStep constructor and the axis
				// constructor.
				if(term.getTermType() == IStrategoTerm.APPL && editor_2._consFwdStep_2 == ((IStrategoAppl)term).getConstructor())
				{
					IStrategoTerm descendantAxis = term.getSubterm(0);
					if(descendantAxis.getTermType() == IStrategoTerm.APPL && editor_2._consAxisDescendant_0 == ((IStrategoAppl)descendantAxis).getConstructor())
					{
						if(descendantTest.value == null)
						{
							descendantTest.value = term.getSubterm(1);
						}
						else if(descendantTest.value != term.getSubterm(1) && !descendantTest.value.match(term.getSubterm(1)))
						{
							break descendant;
						}
						if(z_579.value != null)
						{
							// The subject itself is mapped element by element, so it must be a
							// list for map_1_0 to succeed. lifted1301 receives the bound test
							// through its reference.
							term = z_579.value;
							lifted1301 mapDescendant = new lifted1301();
							mapDescendant.m_456 = descendantTest;
							term = map_1_0.instance.invoke(context, term, mapDescendant);
							if(term != null)
							{
								// concat_0_0 joins the per-element results into one list, and
								// fails unless each of them is a list.
								term = concat_0_0.instance.invoke(context, term);
								if(term != null)
								{
									return term;
								}
							}
						}
					}
				}
			}
			term = descendantTerm;
			IStrategoTerm descendantOrSelfTerm = term;
			TermReference descendantOrSelfTest = new TermReference();
			descendantOrSelf:
			{
				// Descendant-or-self axis, bound the same way as the descendant axis above.
				if(term.getTermType() == IStrategoTerm.APPL && editor_2._consFwdStep_2 == ((IStrategoAppl)term).getConstructor())
				{
					IStrategoTerm descendantOrSelfAxis = term.getSubterm(0);
					if(descendantOrSelfAxis.getTermType() == IStrategoTerm.APPL && editor_2._consAxisDescendantOrSelf_0 == ((IStrategoAppl)descendantOrSelfAxis).getConstructor())
					{
						if(descendantOrSelfTest.value == null)
						{
							descendantOrSelfTest.value = term.getSubterm(1);
						}
						else if(descendantOrSelfTest.value != term.getSubterm(1) && !descendantOrSelfTest.value.match(term.getSubterm(1)))
						{
							break descendantOrSelf;
						}
						if(z_579.value != null)
						{
							term = z_579.value;
							lifted1303 collectMatching = new lifted1303();
							collectMatching.j_456 = descendantOrSelfTest;
							// collect_all_1_0 walks the whole subject, the subject itself
							// included, and gathers every subterm on which lifted1303 succeeds. A
							// subject with no such subterm gives an empty list rather than
							// failure.
							term = collect_all_1_0.instance.invoke(context, term, collectMatching);
							if(term != null)
							{
								return term;
							}
						}
					}
				}
			}
			term = descendantOrSelfTerm;
			IStrategoTerm childTerm = term;
			TermReference childTest = new TermReference();
			child:
			{
				// Child axis, bound the same way as the two axes above.
				if(term.getTermType() == IStrategoTerm.APPL && editor_2._consFwdStep_2 == ((IStrategoAppl)term).getConstructor())
				{
					IStrategoTerm childAxis = term.getSubterm(0);
					if(childAxis.getTermType() == IStrategoTerm.APPL && editor_2._consAxisChild_0 == ((IStrategoAppl)childAxis).getConstructor())
					{
						if(childTest.value == null)
						{
							childTest.value = term.getSubterm(1);
						}
						else if(childTest.value != term.getSubterm(1) && !childTest.value.match(term.getSubterm(1)))
						{
							break child;
						}
						if(z_579.value != null)
						{
							term = z_579.value;
							// SSL_get_arguments turns the subject into the list of its direct
							// subterms, so f(a, b) gives [a, b].
							IStrategoTerm childArgs = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
							term = childArgs;
							lifted1304 childFilter = new lifted1304();
							childFilter.g_456 = childTest;
							// filter_1_0 keeps lifted1304's result for each element it succeeds on
							// and drops the rest, so [a, b] can yield [], one element or two.
							term = filter_1_0.instance.invoke(context, term, childFilter);
							if(term != null)
							{
								return term;
							}
						}
					}
				}
			}
			term = childTerm;
			IStrategoTerm axisTerm = term;
			IStrategoConstructor axisCons = ( term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null );
			// Annotation axis: the node test is applied to the subject's annotations rather than
			// to its subterms.
			if(axisCons == editor_2._consFwdStep_2)
			{
				IStrategoTerm annotationTest = null;
				IStrategoTerm annotationAxis = term.getSubterm(0);
				if(annotationAxis.getTermType() == IStrategoTerm.APPL && editor_2._consAxisAnnotation_0 == ((IStrategoAppl)annotationAxis).getConstructor())
				{
					annotationTest = term.getSubterm(1);
					IStrategoTerm annotationTerm = term;
					if(z_579.value != null)
					{
						term = z_579.value;
						IStrategoTerm annotatedSubject = term;
						// A subject without annotations yields [] straight away.
						term = has_annos_0_0.instance.invoke(context, term);
						if(term == null)
						{
							term = annotatedSubject;
							term = editor_2.constNil0;
							return term;
						}
					}
					term = annotationTerm;
					IStrategoTerm annotationExpr = null;
					term = annotationTest;
					annotationExpr = annotationTest;
					if(z_579.value != null)
					{
						// The subject's annotation list becomes the subject of the test, and a
						// successful test result is wrapped in a one-element list.
						term = get_annotations_0_0.instance.invoke(context, z_579.value);
						if(term != null)
						{
							term = eval_0_1.instance.invoke(context, annotationExpr, term);
							if(term != null)
							{
								term = factory.makeListCons(term, (IStrategoList)editor_2.constNil0);
								return term;
							}
						}
					}
					// Any failure, including an unbound subject, ends in [], so once the
					// annotation axis matches, this case never falls through.
					term = editor_2.constNil0;
					return term;
				}
				term = axisTerm;
			}
			if(axisCons == editor_2._consFwdStep_2)
			{
				IStrategoTerm childIndex = null;
				IStrategoTerm indexedArgs = null;
				IStrategoTerm indexedAxis = term.getSubterm(0);
				// For the indexed child axis, the index is stored inside the axis term, not as the
				// step's test.
				if(indexedAxis.getTermType() == IStrategoTerm.APPL && editor_2._consAxisChildIndexed_1 == ((IStrategoAppl)indexedAxis).getConstructor())
				{
					childIndex = indexedAxis.getSubterm(0);
					if(z_579.value != null)
					{
						term = z_579.value;
						// These are the subject's direct subterms, for example [a, b, c] for f(a,
						// b, c).
						IStrategoTerm indexedArguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
						indexedArgs = indexedArguments;
						term = make_int_0_0.instance.invoke(context, childIndex);
						if(term != null)
						{
							// index_0_0 takes the pair (index, list) and counts from 1, so index 2
							// over [a, b, c] selects b, which is returned as [b].
							term = factory.makeTuple(new IStrategoTerm[]{term, indexedArgs});
							term = index_0_0.instance.invoke(context, term);
							if(term != null)
							{
								term = factory.makeListCons(term, (IStrategoList)editor_2.constNil0);
								return term;
							}
						}
						// When make_int_0_0 or index_0_0 fails, for example index 4 over three
						// arguments, the result is [] rather than failure; only an unbound subject
						// lets this case fall through.
						term = editor_2.constNil0;
						return term;
					}
				}
				term = axisTerm;
			}
			IStrategoTerm predicateTerm = term;
			IStrategoTerm predicateExpr = null;
			TermReference predicateFilter = new TermReference();
			predicate:
			{
				// Predicate(expr, filter): expr is evaluated against the subject, and its result
				// is filtered by lifted1305, which reads the bound filter expression through its
				// reference.
				if(term.getTermType() == IStrategoTerm.APPL && editor_2._consPredicate_2 == ((IStrategoAppl)term).getConstructor())
				{
					predicateExpr = term.getSubterm(0);
					if(predicateFilter.value == null)
					{
						predicateFilter.value = term.getSubterm(1);
					}
					else if(predicateFilter.value != term.getSubterm(1) && !predicateFilter.value.match(term.getSubterm(1)))
					{
						break predicate;
					}
					term = eval_0_1.instance.invoke(context, predicateExpr, z_579.value);
					if(term != null)
					{
						lifted1305 predicateCheck = new lifted1305();
						predicateCheck.n_455 = predicateFilter;
						// filter_1_0 needs the evaluated result to be a list. Each element
						// contributes lifted1305's result only when lifted1305 succeeds on it.
						term = filter_1_0.instance.invoke(context, term, predicateCheck);
						if(term != null)
						{
							return term;
						}
					}
				}
			}
			term = predicateTerm;
			IStrategoTerm testTerm = term;
			IStrategoConstructor testCons = ( term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null );
			// NameTest(c) compares the subject's constructor, obtained through
			// SSL_get_constructor, with c, first by identity and then by match. On success the
			// subject itself is the value.
			if(testCons == editor_2._consNameTest_1)
			{
				IStrategoTerm expectedCons = null;
				expectedCons = term.getSubterm(0);
				if(z_579.value != null)
				{
					term = z_579.value;
					IStrategoTerm actualCons = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
					if(actualCons == expectedCons || expectedCons.match(actualCons))
					{
						return term;
					}
				}
				term = testTerm;
			}
			// Wildcard matches any bound subject and yields it.
			if(testCons == editor_2._consWildcard_0)
			{
				if(z_579.value != null)
				{
					term = z_579.value;
					return term;
				}
				term = testTerm;
			}
			// ConsTest accepts only subjects that are none of string, integer, tuple or list: f(x)
			// passes, while "s", 3, (a, b) and [a] fall through. Each failed test returns null,
			// which is why the subject is saved before each one.
			if(testCons == editor_2._consConsTest_0)
			{
				if(z_579.value != null)
				{
					term = z_579.value;
					IStrategoTerm beforeStringTest = term;
					term = is_string_0_0.instance.invoke(context, term);
					if(term == null)
					{
						term = beforeStringTest;
						IStrategoTerm beforeIntTest = term;
						term = is_int_0_0.instance.invoke(context, term);
						if(term == null)
						{
							term = beforeIntTest;
							IStrategoTerm beforeTupleTest = term;
							term = is_tuple_0_0.instance.invoke(context, term);
							if(term == null)
							{
								term = beforeTupleTest;
								IStrategoTerm beforeListTest = term;
								term = is_list_0_0.instance.invoke(context, term);
								if(term == null)
								{
									term = beforeListTest;
									return term;
								}
							}
						}
					}
				}
				term = testTerm;
			}
			// AnnotationTest and the type tests after it return whatever the library predicate
			// returns for the subject. They fall through when it fails or no subject is bound.
			if(testCons == editor_2._consAnnotationTest_0)
			{
				if(z_579.value != null)
				{
					term = has_annotation_0_0.instance.invoke(context, z_579.value);
					if(term != null)
					{
						return term;
					}
				}
				term = testTerm;
			}
			if(testCons == editor_2._consListTest_0)
			{
				if(z_579.value != null)
				{
					term = is_list_0_0.instance.invoke(context, z_579.value);
					if(term != null)
					{
						return term;
					}
				}
				term = testTerm;
			}
			if(testCons == editor_2._consTupleTest_0)
			{
				if(z_579.value != null)
				{
					term = is_tuple_0_0.instance.invoke(context, z_579.value);
					if(term != null)
					{
						return term;
					}
				}
				term = testTerm;
			}
			if(testCons == editor_2._consStringTest_0)
			{
				if(z_579.value != null)
				{
					term = is_string_0_0.instance.invoke(context, z_579.value);
					if(term != null)
					{
						return term;
					}
				}
				term = testTerm;
			}
			if(testCons == editor_2._consIntTest_0)
			{
				if(z_579.value != null)
				{
					term = is_int_0_0.instance.invoke(context, z_579.value);
					if(term != null)
					{
						return term;
					}
				}
				term = testTerm;
			}
			// Eq(left, right) and the other comparisons below share one scheme: both sides are
			// bound into TermReferences and evaluated by a pair of lifted helpers inside
			// split_2_0.
			IStrategoTerm eqTerm = term;
			TermReference eqLeft = new TermReference();
			TermReference eqRight = new TermReference();
			eq:
			{
				if(term.getTermType() == IStrategoTerm.APPL && editor_2._consEq_2 == ((IStrategoAppl)term).getConstructor())
				{
					// Fresh reference, so the operand is always bound here on the first visit.
					if(eqLeft.value == null)
					{
						eqLeft.value = term.getSubterm(0);
					}
					else if(eqLeft.value != term.getSubterm(0) && !eqLeft.value.match(term.getSubterm(0)))
					{
						break eq;
					}
					if(eqRight.value == null)
					{
						eqRight.value = term.getSubterm(1);
					}
					else if(eqRight.value != term.getSubterm(1) && !eqRight.value.match(term.getSubterm(1)))
					{
						break eq;
					}
					lifted1307 evalEqRight = new lifted1307();
					lifted1306 evalEqLeft = new lifted1306();
					evalEqRight.z_454 = eqRight;
					evalEqRight.z_579 = z_579;
					evalEqLeft.y_454 = eqLeft;
					evalEqLeft.z_579 = z_579;
					// split_2_0 runs the left helper and the right helper on the same term and
					// pairs their results as (leftValue, rightValue). Each helper gets its operand
					// reference and the shared z_579 reference.
					term = split_2_0.instance.invoke(context, term, evalEqLeft, evalEqRight);
					if(term != null)
					{
						// eq_0_0 succeeds only when both values are equal: (3, 3) passes and is
						// the value of the comparison, while (3, 4) falls through.
						term = eq_0_0.instance.invoke(context, term);
						if(term != null)
						{
							return term;
						}
					}
				}
			}
			term = eqTerm;
			IStrategoTerm neqTerm = term;
			TermReference neqLeft = new TermReference();
			TermReference neqRight = new TermReference();
			neq:
			{
				if(term.getTermType() == IStrategoTerm.APPL && editor_2._consNeq_2 == ((IStrategoAppl)term).getConstructor())
				{
					if(neqLeft.value == null)
					{
						neqLeft.value = term.getSubterm(0);
					}
					else if(neqLeft.value != term.getSubterm(0) && !neqLeft.value.match(term.getSubterm(0)))
					{
						break neq;
					}
					if(neqRight.value == null)
					{
						neqRight.value = term.getSubterm(1);
					}
					else if(neqRight.value != term.getSubterm(1) && !neqRight.value.match(term.getSubterm(1)))
					{
						break neq;
					}
					lifted1309 evalNeqRight = new lifted1309();
					lifted1308 evalNeqLeft = new lifted1308();
					evalNeqRight.u_454 = neqRight;
					evalNeqRight.z_579 = z_579;
					evalNeqLeft.t_454 = neqLeft;
					evalNeqLeft.z_579 = z_579;
					term = split_2_0.instance.invoke(context, term, evalNeqLeft, evalNeqRight);
					if(term != null)
					{
						IStrategoTerm neqPair = term;
						term = eq_0_0.instance.invoke(context, term);
						// Neq inverts the test: it succeeds with the pair when eq_0_0 fails, so
						// (3, 4) is returned and (3, 3) falls through.
						if(term == null)
						{
							term = neqPair;
							return term;
						}
					}
				}
			}
			term = neqTerm;
			IStrategoTerm gtTerm = term;
			TermReference gtLeft = new TermReference();
			TermReference gtRight = new TermReference();
			gt:
			{
				if(term.getTermType() == IStrategoTerm.APPL && editor_2._consGt_2 == ((IStrategoAppl)term).getConstructor())
				{
					if(gtLeft.value == null)
					{
						gtLeft.value = term.getSubterm(0);
					}
					else if(gtLeft.value != term.getSubterm(0) && !gtLeft.value.match(term.getSubterm(0)))
					{
						break gt;
					}
					if(gtRight.value == null)
					{
						gtRight.value = term.getSubterm(1);
					}
					else if(gtRight.value != term.getSubterm(1) && !gtRight.value.match(term.getSubterm(1)))
					{
						break gt;
					}
					lifted1311 evalGtRight = new lifted1311();
					lifted1310 evalGtLeft = new lifted1310();
					evalGtRight.p_454 = gtRight;
					evalGtRight.z_579 = z_579;
					evalGtLeft.o_454 = gtLeft;
					evalGtLeft.z_579 = z_579;
					term = split_2_0.instance.invoke(context, term, evalGtLeft, evalGtRight);
					if(term != null)
					{
						// gt_0_0 needs the left value above the right: (5, 3) passes, while (3, 5)
						// and (3, 3) fall through.
						term = gt_0_0.instance.invoke(context, term);
						if(term != null)
						{
							return term;
						}
					}
				}
			}
			term = gtTerm;
			IStrategoTerm geqTerm = term;
			TermReference geqLeft = new TermReference();
			TermReference geqRight = new TermReference();
			geq:
			{
				if(term.getTermType() == IStrategoTerm.APPL && editor_2._consGeq_2 == ((IStrategoAppl)term).getConstructor())
				{
					if(geqLeft.value == null)
					{
						geqLeft.value = term.getSubterm(0);
					}
					else if(geqLeft.value != term.getSubterm(0) && !geqLeft.value.match(term.getSubterm(0)))
					{
						break geq;
					}
					if(geqRight.value == null)
					{
						geqRight.value = term.getSubterm(1);
					}
					else if(geqRight.value != term.getSubterm(1) && !geqRight.value.match(term.getSubterm(1)))
					{
						break geq;
					}
					lifted1313 evalGeqRight = new lifted1313();
					lifted1312 evalGeqLeft = new lifted1312();
					evalGeqRight.k_454 = geqRight;
					evalGeqRight.z_579 = z_579;
					evalGeqLeft.j_454 = geqLeft;
					evalGeqLeft.z_579 = z_579;
					term = split_2_0.instance.invoke(context, term, evalGeqLeft, evalGeqRight);
					if(term != null)
					{
						// geq_0_0 also accepts equal values, so (3, 3) passes here but not under
						// Gt.
						term = geq_0_0.instance.invoke(context, term);
						if(term != null)
						{
							return term;
						}
					}
				}
			}
			term = geqTerm;
			IStrategoTerm ltTerm = term;
			TermReference ltLeft = new TermReference();
			TermReference ltRight = new TermReference();
			lt:
			{
				if(term.getTermType() == IStrategoTerm.APPL && editor_2._consLt_2 == ((IStrategoAppl)term).getConstructor())
				{
					if(ltLeft.value == null)
					{
						ltLeft.value = term.getSubterm(0);
					}
					else if(ltLeft.value != term.getSubterm(0) && !ltLeft.value.match(term.getSubterm(0)))
					{
						break lt;
					}
					if(ltRight.value == null)
					{
						ltRight.value = term.getSubterm(1);
					}
					else if(ltRight.value != term.getSubterm(1) && !ltRight.value.match(term.getSubterm(1)))
					{
						break lt;
					}
					lifted1315 evalLtRight = new lifted1315();
					lifted1314 evalLtLeft = new lifted1314();
					evalLtRight.f_454 = ltRight;
					evalLtRight.z_579 = z_579;
					evalLtLeft.e_454 = ltLeft;
					evalLtLeft.z_579 = z_579;
					term = split_2_0.instance.invoke(context, term, evalLtLeft, evalLtRight);
					if(term != null)
					{
						// lt_0_0 mirrors Gt: (3, 5) passes, while (5, 3) and (3, 3) fall through.
						term = lt_0_0.instance.invoke(context, term);
						if(term != null)
						{
							return term;
						}
					}
				}
			}
			term = ltTerm;
			IStrategoTerm leqTerm = term;
			TermReference leqLeft = new TermReference();
			TermReference leqRight = new TermReference();
			leq:
			{
				if(term.getTermType() == IStrategoTerm.APPL && editor_2._consLeq_2 == ((IStrategoAppl)term).getConstructor())
				{
					if(leqLeft.value == null)
					{
						leqLeft.value = term.getSubterm(0);
					}
					else if(leqLeft.value != term.getSubterm(0) && !leqLeft.value.match(term.getSubterm(0)))
					{
						break leq;
					}
					if(leqRight.value == null)
					{
						leqRight.value = term.getSubterm(1);
					}
					else if(leqRight.value != term.getSubterm(1) && !leqRight.value.match(term.getSubterm(1)))
					{
						break leq;
					}
					lifted1317 evalLeqRight = new lifted1317();
					lifted1316 evalLeqLeft = new lifted1316();
					evalLeqRight.a_454 = leqRight;
					evalLeqRight.z_579 = z_579;
					evalLeqLeft.z_453 = leqLeft;
					evalLeqLeft.z_579 = z_579;
					term = split_2_0.instance.invoke(context, term, evalLeqLeft, evalLeqRight);
					if(term != null)
					{
						// leq_0_0 accepts both (3, 5) and (3, 3).
						term = leq_0_0.instance.invoke(context, term);
						if(term != null)
						{
							return term;
						}
					}
				}
			}
			term = leqTerm;
			IStrategoTerm logicTerm = term;
			IStrategoConstructor logicCons = ( term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null );
			// Or tries the left side first and the right side only after it fails. Both see the
			// same subject, so Or(a, b) yields a's value whenever a succeeds.
			if(logicCons == editor_2._consOr_2)
			{
				IStrategoTerm orLeft = null;
				IStrategoTerm orRight = null;
				orLeft = term.getSubterm(0);
				orRight = term.getSubterm(1);
				term = eval_0_1.instance.invoke(context, orLeft, z_579.value);
				if(term != null)
				{
					return term;
				}
				term = eval_0_1.instance.invoke(context, orRight, z_579.value);
				if(term != null)
				{
					return term;
				}
				term = logicTerm;
			}
			// And threads its subject: the right side is evaluated against the left side's result
			// rather than the original subject, and the value is the right side's result.
			if(logicCons == editor_2._consAnd_2)
			{
				IStrategoTerm andLeft = null;
				IStrategoTerm andRight = null;
				andLeft = term.getSubterm(0);
				andRight = term.getSubterm(1);
				term = eval_0_1.instance.invoke(context, andLeft, z_579.value);
				if(term != null)
				{
					term = eval_0_1.instance.invoke(context, andRight, term);
					if(term != null)
					{
						return term;
					}
				}
				term = logicTerm;
			}
			IStrategoTerm minusTerm = term;
			TermReference minusLeft = new TermReference();
			TermReference minusRight = new TermReference();
			minus:
			{
				if(term.getTermType() == IStrategoTerm.APPL && editor_2._consMinus_2 == ((IStrategoAppl)term).getConstructor())
				{
					if(minusLeft.value == null)
					{
						minusLeft.value = term.getSubterm(0);
					}
					else if(minusLeft.value != term.getSubterm(0) && !minusLeft.value.match(term.getSubterm(0)))
					{
						break minus;
					}
					if(minusRight.value == null)
					{
						minusRight.value = term.getSubterm(1);
					}
					else if(minusRight.value != term.getSubterm(1) && !minusRight.value.match(term.getSubterm(1)))
					{
						break minus;
					}
					lifted1319 evalMinusRight = new lifted1319();
					lifted1318 evalMinusLeft = new lifted1318();
					evalMinusRight.k_453 = minusRight;
					evalMinusRight.z_579 = z_579;
					evalMinusLeft.j_453 = minusLeft;
					evalMinusLeft.z_579 = z_579;
					term = split_2_0.instance.invoke(context, term, evalMinusLeft, evalMinusRight);
					if(term != null)
					{
						// subt_0_0 subtracts the second value from the first, so (7, 2) gives 5.
						term = subt_0_0.instance.invoke(context, term);
						if(term != null)
						{
							return term;
						}
					}
				}
			}
			term = minusTerm;
			IStrategoTerm negateTerm = term;
			TermReference negateOperand = new TermReference();
			negate:
			{
				if(term.getTermType() == IStrategoTerm.APPL && editor_2._consUMinus_1 == ((IStrategoAppl)term).getConstructor())
				{
					if(negateOperand.value == null)
					{
						negateOperand.value = term.getSubterm(0);
					}
					else if(negateOperand.value != term.getSubterm(0) && !negateOperand.value.match(term.getSubterm(0)))
					{
						break negate;
					}
					lifted1321 evalNegateOperand = new lifted1321();
					evalNegateOperand.f_453 = negateOperand;
					evalNegateOperand.z_579 = z_579;
					// The pair's first value comes from lifted1320.instance and its second from
					// the operand, so subt_0_0 subtracts the operand's value from that first
					// value.
					term = split_2_0.instance.invoke(context, term, lifted1320.instance, evalNegateOperand);
					if(term != null)
					{
						term = subt_0_0.instance.invoke(context, term);
						if(term != null)
						{
							return term;
						}
					}
				}
			}
			term = negateTerm;
			IStrategoTerm plusTerm = term;
			TermReference plusLeft = new TermReference();
			TermReference plusRight = new TermReference();
			plus:
			{
				if(term.getTermType() == IStrategoTerm.APPL && editor_2._consPlus_2 == ((IStrategoAppl)term).getConstructor())
				{
					if(plusLeft.value == null)
					{
						plusLeft.value = term.getSubterm(0);
					}
					else if(plusLeft.value != term.getSubterm(0) && !plusLeft.value.match(term.getSubterm(0)))
					{
						break plus;
					}
					if(plusRight.value == null)
					{
						plusRight.value = term.getSubterm(1);
					}
					else if(plusRight.value != term.getSubterm(1) && !plusRight.value.match(term.getSubterm(1)))
					{
						break plus;
					}
					lifted1323 evalPlusRight = new lifted1323();
					lifted1322 evalPlusLeft = new lifted1322();
					evalPlusRight.b_453 = plusRight;
					evalPlusRight.z_579 = z_579;
					evalPlusLeft.a_453 = plusLeft;
					evalPlusLeft.z_579 = z_579;
					term = split_2_0.instance.invoke(context, term, evalPlusLeft, evalPlusRight);
					if(term != null)
					{
						// add_0_0 gives 5 for (2, 3).
						term = add_0_0.instance.invoke(context, term);
						if(term != null)
						{
							return term;
						}
					}
				}
			}
			term = plusTerm;
			IStrategoTerm mulTerm = term;
			TermReference mulLeft = new TermReference();
			TermReference mulRight = new TermReference();
			mul:
			{
				if(term.getTermType() == IStrategoTerm.APPL && editor_2._consMul_2 == ((IStrategoAppl)term).getConstructor())
				{
					if(mulLeft.value == null)
					{
						mulLeft.value = term.getSubterm(0);
					}
					else if(mulLeft.value != term.getSubterm(0) && !mulLeft.value.match(term.getSubterm(0)))
					{
						break mul;
					}
					if(mulRight.value == null)
					{
						mulRight.value = term.getSubterm(1);
					}
					else if(mulRight.value != term.getSubterm(1) && !mulRight.value.match(term.getSubterm(1)))
					{
						break mul;
					}
					lifted1325 evalMulRight = new lifted1325();
					lifted1324 evalMulLeft = new lifted1324();
					evalMulRight.w_452 = mulRight;
					evalMulRight.z_579 = z_579;
					evalMulLeft.v_452 = mulLeft;
					evalMulLeft.z_579 = z_579;
					term = split_2_0.instance.invoke(context, term, evalMulLeft, evalMulRight);
					if(term != null)
					{
						// mul_0_0 gives 20 for (4, 5).
						term = mul_0_0.instance.invoke(context, term);
						if(term != null)
						{
							return term;
						}
					}
				}
			}
			term = mulTerm;
			IStrategoTerm divTerm = term;
			TermReference divLeft = new TermReference();
			TermReference divRight = new TermReference();
			div:
			{
				if(term.getTermType() == IStrategoTerm.APPL && editor_2._consDiv_2 == ((IStrategoAppl)term).getConstructor())
				{
					if(divLeft.value == null)
					{
						divLeft.value = term.getSubterm(0);
					}
					else if(divLeft.value != term.getSubterm(0) && !divLeft.value.match(term.getSubterm(0)))
					{
						break div;
					}
					if(divRight.value == null)
					{
						divRight.value = term.getSubterm(1);
					}
					else if(divRight.value != term.getSubterm(1) && !divRight.value.match(term.getSubterm(1)))
					{
						break div;
					}
					lifted1327 evalDivRight = new lifted1327();
					lifted1326 evalDivLeft = new lifted1326();
					evalDivRight.r_452 = divRight;
					evalDivRight.z_579 = z_579;
					evalDivLeft.q_452 = divLeft;
					evalDivLeft.z_579 = z_579;
					term = split_2_0.instance.invoke(context, term, evalDivLeft, evalDivRight);
					if(term != null)
					{
						// div_0_0 on two integers divides with truncation, so (7, 2) gives 3.
						term = div_0_0.instance.invoke(context, term);
						if(term != null)
						{
							return term;
						}
					}
				}
			}
			term = divTerm;
			IStrategoTerm modTerm = term;
			TermReference modLeft = new TermReference();
			TermReference modRight = new TermReference();
			mod:
			{
				if(term.getTermType() == IStrategoTerm.APPL && editor_2._consMod_2 == ((IStrategoAppl)term).getConstructor())
				{
					if(modLeft.value == null)
					{
						modLeft.value = term.getSubterm(0);
					}
					else if(modLeft.value != term.getSubterm(0) && !modLeft.value.match(term.getSubterm(0)))
					{
						break mod;
					}
					if(modRight.value == null)
					{
						modRight.value = term.getSubterm(1);
					}
					else if(modRight.value != term.getSubterm(1) && !modRight.value.match(term.getSubterm(1)))
					{
						break mod;
					}
					lifted1329 evalModRight = new lifted1329();
					lifted1328 evalModLeft = new lifted1328();
					evalModRight.m_452 = modRight;
					evalModRight.z_579 = z_579;
					evalModLeft.l_452 = modLeft;
					evalModLeft.z_579 = z_579;
					term = split_2_0.instance.invoke(context, term, evalModLeft, evalModRight);
					if(term != null)
					{
						// mod_0_0 gives the remainder, so (7, 2) gives 1.
						term = mod_0_0.instance.invoke(context, term);
						if(term != null)
						{
							return term;
						}
					}
				}
			}
			term = modTerm;
			IStrategoTerm unionTerm = term;
			TermReference unionLeft = new TermReference();
			TermReference unionRight = new TermReference();
			union:
			{
				if(term.getTermType() == IStrategoTerm.APPL && editor_2._consUnion_2 == ((IStrategoAppl)term).getConstructor())
				{
					if(unionLeft.value == null)
					{
						unionLeft.value = term.getSubterm(0);
					}
					else if(unionLeft.value != term.getSubterm(0) && !unionLeft.value.match(term.getSubterm(0)))
					{
						break union;
					}
					if(unionRight.value == null)
					{
						unionRight.value = term.getSubterm(1);
					}
					else if(unionRight.value != term.getSubterm(1) && !unionRight.value.match(term.getSubterm(1)))
					{
						break union;
					}
					lifted1331 evalUnionRight = new lifted1331();
					lifted1330 evalUnionLeft = new lifted1330();
					evalUnionRight.h_452 = unionRight;
					evalUnionRight.z_579 = z_579;
					evalUnionLeft.g_452 = unionLeft;
					evalUnionLeft.z_579 = z_579;
					term = split_2_0.instance.invoke(context, term, evalUnionLeft, evalUnionRight);
					if(term != null)
					{
						// union_0_0 merges two lists without repeating shared elements, so ([a,
						// b], [b, c]) gives a list holding a, b and c once each.
						term = union_0_0.instance.invoke(context, term);
						if(term != null)
						{
							return term;
						}
					}
				}
			}
			term = unionTerm;
			IStrategoTerm literalTerm = term;
			IStrategoConstructor literalCons = ( term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null );
			// Literal(v) yields v as it stands, without evaluating it; control skips to the final
			// return.
			if(literalCons == editor_2._consLiteral_1)
			{
				IStrategoTerm literalValue = null;
				literalValue = term.getSubterm(0);
				term = literalValue;
			}
			else
			{
				// Numeric(s): a non-string payload is returned unchanged, and a string is
				// converted by string_to_int_0_0, so "42" gives 42.
				if(literalCons == editor_2._consNumeric_1)
				{
					IStrategoTerm numericText = null;
					IStrategoTerm numericValue = null;
					numericText = term.getSubterm(0);
					term = is_string_0_0.instance.invoke(context, numericText);
					if(term == null)
					{
						term = numericText;
						numericValue = numericText;
						term = numericValue;
						return term;
					}
					term = string_to_int_0_0.instance.invoke(context, term);
					if(term != null)
					{
						numericValue = term;
						term = numericValue;
						return term;
					}
					// A string that does not convert, such as "4x", puts the Numeric term back and
					// leaves it to the fallback below.
					term = literalTerm;
				}
				// The term that arrives here, either a Numeric whose string did not convert or any
				// expression no case above returned for, goes through the opening string, integer
				// and Call checks once more.
				IStrategoTerm fallbackTerm = term;
				IStrategoTerm fallbackString = null;
				fallbackString = term;
				term = is_string_0_0.instance.invoke(context, fallbackString);
				if(term == null)
				{
					term = fallbackTerm;
					IStrategoTerm fallbackAfterString = term;
					IStrategoTerm fallbackInt = null;
					fallbackInt = term;
					term = is_int_0_0.instance.invoke(context, fallbackInt);
					if(term == null)
					{
						term = fallbackAfterString;
						IStrategoTerm fallbackCall = term;
						IStrategoConstructor fallbackCons = ( term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null );
						// These are the same Call cases as at the top, in the same order and
						// against the same subject.
						if(fallbackCons == editor_2._consCall_2)
						{
							IStrategoTerm fallbackValueName = term.getSubterm(0);
							if(fallbackValueName.getTermType() == IStrategoTerm.STRING && "value".equals(((IStrategoString)fallbackValueName).stringValue()))
							{
								IStrategoTerm fallbackValueArgs = term.getSubterm(1);
								if(fallbackValueArgs.getTermType() == IStrategoTerm.LIST && ((IStrategoList)fallbackValueArgs).isEmpty() && z_579.value != null)
								{
									term = z_579.value;
									IStrategoTerm fallbackValueSubject = term;
									term = is_string_0_0.instance.invoke(context, term);
									if(term != null)
									{
										return term;
									}
									term = is_int_0_0.instance.invoke(context, fallbackValueSubject);
									if(term != null)
									{
										return term;
									}
								}
							}
							term = fallbackCall;
						}
						if(fallbackCons == editor_2._consCall_2)
						{
							IStrategoTerm fallbackTermName = term.getSubterm(0);
							if(fallbackTermName.getTermType() == IStrategoTerm.STRING && "term".equals(((IStrategoString)fallbackTermName).stringValue()))
							{
								IStrategoTerm fallbackTermArgs = term.getSubterm(1);
								if(fallbackTermArgs.getTermType() == IStrategoTerm.LIST && ((IStrategoList)fallbackTermArgs).isEmpty() && z_579.value != null)
								{
									term = z_579.value;
									return term;
								}
							}
							term = fallbackCall;
						}
						if(fallbackCons == editor_2._consCall_2)
						{
							IStrategoTerm fallbackNotOperand = null;
							IStrategoTerm fallbackNotName = term.getSubterm(0);
							if(fallbackNotName.getTermType() == IStrategoTerm.STRING && "not".equals(((IStrategoString)fallbackNotName).stringValue()))
							{
								IStrategoTerm fallbackNotArgs = term.getSubterm(1);
								if(fallbackNotArgs.getTermType() == IStrategoTerm.LIST && !((IStrategoList)fallbackNotArgs).isEmpty())
								{
									fallbackNotOperand = ((IStrategoList)fallbackNotArgs).head();
									IStrategoTerm fallbackNotRest = ((IStrategoList)fallbackNotArgs).tail();
									if(fallbackNotRest.getTermType() == IStrategoTerm.LIST && ((IStrategoList)fallbackNotRest).isEmpty())
									{
										IStrategoTerm fallbackNotTerm = term;
										term = eval_0_1.instance.invoke(context, fallbackNotOperand, z_579.value);
										if(term == null)
										{
											term = fallbackNotTerm;
											return term;
										}
									}
								}
							}
							term = fallbackCall;
						}
						if(fallbackCons == editor_2._consCall_2)
						{
							IStrategoTerm fallbackTrueName = term.getSubterm(0);
							if(fallbackTrueName.getTermType() == IStrategoTerm.STRING && "true".equals(((IStrategoString)fallbackTrueName).stringValue()))
							{
								IStrategoTerm fallbackTrueArgs = term.getSubterm(1);
								if(fallbackTrueArgs.getTermType() == IStrategoTerm.LIST && ((IStrategoList)fallbackTrueArgs).isEmpty() && z_579.value != null)
								{
									term = z_579.value;
									return term;
								}
							}
							term = fallbackCall;
						}
						if(fallbackCons == editor_2._consCall_2)
						{
							IStrategoTerm fallbackFalseName = term.getSubterm(0);
							if(fallbackFalseName.getTermType() == IStrategoTerm.STRING && "false".equals(((IStrategoString)fallbackFalseName).stringValue()))
							{
								IStrategoTerm fallbackFalseArgs = term.getSubterm(1);
								if(fallbackFalseArgs.getTermType() == IStrategoTerm.LIST && !((IStrategoList)fallbackFalseArgs).isEmpty())
								{
								}
							}
							term = fallbackCall;
						}
						if(fallbackCons == editor_2._consCall_2)
						{
							IStrategoTerm fallbackLengthName = term.getSubterm(0);
							if(fallbackLengthName.getTermType() == IStrategoTerm.STRING && "string-length".equals(((IStrategoString)fallbackLengthName).stringValue()))
							{
								IStrategoTerm fallbackLengthArgs = term.getSubterm(1);
								if(fallbackLengthArgs.getTermType() == IStrategoTerm.LIST && ((IStrategoList)fallbackLengthArgs).isEmpty() && z_579.value != null)
								{
									term = is_string_0_0.instance.invoke(context, z_579.value);
									if(term != null)
									{
										term = explode_string_0_0.instance.invoke(context, term);
										if(term != null)
										{
											term = length_0_0.instance.invoke(context, term);
											if(term != null)
											{
												return term;
											}
										}
									}
								}
							}
							term = fallbackCall;
						}
						if(fallbackCons == editor_2._consCall_2)
						{
							IStrategoTerm fallbackLengthOperand = null;
							IStrategoTerm fallbackLengthOfName = term.getSubterm(0);
							if(fallbackLengthOfName.getTermType() == IStrategoTerm.STRING && "string-length".equals(((IStrategoString)fallbackLengthOfName).stringValue()))
							{
								IStrategoTerm fallbackLengthOfArgs = term.getSubterm(1);
								if(fallbackLengthOfArgs.getTermType() == IStrategoTerm.LIST && !((IStrategoList)fallbackLengthOfArgs).isEmpty())
								{
									fallbackLengthOperand = ((IStrategoList)fallbackLengthOfArgs).head();
									IStrategoTerm fallbackLengthOfRest = ((IStrategoList)fallbackLengthOfArgs).tail();
									if(fallbackLengthOfRest.getTermType() == IStrategoTerm.LIST && ((IStrategoList)fallbackLengthOfRest).isEmpty())
									{
										term = eval_0_1.instance.invoke(context, fallbackLengthOperand, z_579.value);
										if(term != null)
										{
											term = is_string_0_0.instance.invoke(context, term);
											if(term != null)
											{
												term = explode_string_0_0.instance.invoke(context, term);
												if(term != null)
												{
													term = length_0_0.instance.invoke(context, term);
													if(term != null)
													{
														return term;
													}
												}
											}
										}
									}
								}
							}
						}
						// Nothing matched, or every matching case failed, so the evaluation as a
						// whole fails.
						return null;
					}
					// An integer that arrives at the fallback evaluates to itself, as at the
					// start.
					term = fallbackInt;
				}
				else
				{
					term = fallbackString;
				}
			}
		}
		else
		{
			// Returns the integer expression accepted by the is_int_0_0 test at the top.
			term = intCandidate;
		}
	}
	else
	{
		term = stringCandidate;
	}
	// Single exit for values not returned earlier: strings, integers and Literal payloads.
	return term;
}
}
