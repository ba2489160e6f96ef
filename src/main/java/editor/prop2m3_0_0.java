/*
 * Translates a property term into an Att term built from a Name, a type and a list that leads with
 * cardinality constants. The input's constructor is tested against a fixed sequence of cases, each
 * restarting from the saved original. A property without annotations is rebuilt with an empty
 * annotation list and translated recursively. A Simple kind with a simple sort yields a PrimType,
 * while a kind equal to constComp0 or constRef0 with a simple sort, a one-parameter Set sort or a
 * one-parameter List sort yields a DeclType. Each case converts the annotations with
 * attribute$Annotations2m3_0_0 and prepends its own constants; when none yields a result the
 * strategy fails with null.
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
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.report_failure_1_0;
import org.strategoxt.stratego_lib.try_1_0;

public class prop2m3_0_0 extends Strategy { 

  public static prop2m3_0_0 instance = new prop2m3_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm property) {
		
		ITermFactory term_factory = context.getFactory();
		// The frame pushed here is popped on each return path, through popOnSuccess or
		// popOnFailure.
		context.push("prop2m3_0_0");
		
		// The current-term variable is overwritten by intermediate results, so each case restores
		// it from this saved input before the next one is tried.
		IStrategoTerm original = property;
		// Null for any non-application input such as a list or string, which then matches no case
		// and reaches the final failure.
		IStrategoConstructor cons = property.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)property).getConstructor() : null;
		
		// a property without annotations is handled as one with an empty annotation list
		if (cons == editor_2._consPropertyNoAnno_3) {
			IStrategoTerm name = null;
			IStrategoTerm kind = null;
			IStrategoTerm sort = null;
			name = property.getSubterm(0);
			kind = property.getSubterm(1);
			sort = property.getSubterm(2);
			// Example: PropertyNoAnno(n, k, s) becomes Property(n, k, s, constNil0), which the
			// recursive call handles with the Property cases below.
			property = term_factory.makeAppl(editor_2._consProperty_4, 
					new IStrategoTerm[]{name, kind, sort, editor_2.constNil0});
			IStrategoTerm result = invoke(context, property);
			if(result != null)
			{
				context.popOnSuccess();
				return result;
			}
			// cons still holds the PropertyNoAnno constructor, so none of the Property cases below
			// apply and a failed recursive call ends in failure.
			property = original;
		}
		
		// simple property of a primitive type
		if (cons == editor_2._consProperty_4) {
			IStrategoTerm name = null;
			IStrategoTerm sortName = null;
			IStrategoTerm annos = null;
			IStrategoTerm cardAnnos = null;
			name = property.getSubterm(0);
			IStrategoTerm kind = property.getSubterm(1);
			simple:
			{
				// Only a Simple kind paired with a SimpleSort is handled here; any other kind or
				// sort leaves the block so the next case is tried.
				if(kind.getTermType() == IStrategoTerm.APPL && editor_2._consSimple_0 == ((IStrategoAppl)kind).getConstructor())
				{
					IStrategoTerm sort = property.getSubterm(2);
					if(sort.getTermType() == IStrategoTerm.APPL && editor_2._consSimpleSort_1 == ((IStrategoAppl)sort).getConstructor())
					{
						sortName = sort.getSubterm(0);
						annos = property.getSubterm(3);
						annotations:
						{
							// The converted annotations are used only when checkListTail accepts
							// them as a list.
							property = attribute$Annotations2m3_0_0.instance.invoke(context, annos);
							if(property != null)
							{
								IStrategoList tail = Term.checkListTail(property);
								if(tail != null)
								{
									// Example: annotations converting to [a] give [constMinCard0,
									// constMaxCard0, a], so the card constants always come first.
									cardAnnos = term_factory.makeListCons(editor_2.constMinCard0, 
											term_factory.makeListCons(editor_2.constMaxCard0, tail));
									// Leaving the labeled block here skips the failure report.
									break annotations;
								}
							}
							// Reached when conversion failed or gave a non-list: the original
							// property is bound to the trace reference and a report is built from
							// the stack frame names.
							property = original;
							TermReference trace = new TermReference();
							if(trace.value == null)
							{
								trace.value = property;
							}
							else if(trace.value != property && !trace.value.match(property))
							{
								break simple;
							}
							property = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", property, Term.NO_STRATEGIES, Term.NO_TERMS);
							if(property == null)
							{
								break simple;
							}
							lifted1016 a = new lifted1016();
							a.message = trace;
							// Whether this report succeeds or fails, cardAnnos stays null, so no
							// Att is built and control moves on to the next case.
							property = report_failure_1_0.instance.invoke(context, property, a);
							if(property == null)
							{
								break simple;
							}
						}
						property = original;
						if(cardAnnos != null)
						{
							// Builds Att(Name(name), PrimType(Name(sortName)), cardAnnos).
							property = term_factory.makeAppl(editor_2._consAtt_3,
									new IStrategoTerm[]{term_factory.makeAppl(editor_2._consName_1,
											new IStrategoTerm[]{name}), 
											term_factory.makeAppl(editor_2._consPrimType_1, 
													new IStrategoTerm[]{term_factory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{sortName})
											}), 
											cardAnnos});
							context.popOnSuccess();
							return property;
						}
					}
				}
			}
			property = original;
		}

		// composite or reference property of a declared type
		if (cons == editor_2._consProperty_4) {
			IStrategoTerm name = null;
			IStrategoTerm sortName = null;
			IStrategoTerm kind = null;
			IStrategoTerm annos = null;
			IStrategoTerm cardAnnos = null;
			name = property.getSubterm(0);
			kind = property.getSubterm(1);
			IStrategoTerm sort = property.getSubterm(2);
			declared:
			{
				if(sort.getTermType() == IStrategoTerm.APPL && editor_2._consSimpleSort_1 == ((IStrategoAppl)sort).getConstructor())
				{
					sortName = sort.getSubterm(0);
					annos = property.getSubterm(3);
					// eq succeeds only if kind equals constComp0; otherwise the same test is made
					// against constRef0, and a kind matching neither skips this case.
					property = term_factory.makeTuple(new IStrategoTerm[]{kind, editor_2.constComp0});
					property = eq_0_0.instance.invoke(context, property);
					if(property == null)
					{
						property = term_factory.makeTuple(new IStrategoTerm[]{kind, editor_2.constRef0});
						property = eq_0_0.instance.invoke(context, property);
						if(property == null)
						{
							break declared;
						}
					}
					// Only whether eq succeeded matters; its result is discarded.
					property = original;
					annotations:
					{
						property = attribute$Annotations2m3_0_0.instance.invoke(context, annos);
						if(property != null)
						{
							IStrategoList tail = Term.checkListTail(property);
							if(tail != null)
							{
								// Same shape as the primitive case, but constMinCard1 leads
								// instead of constMinCard0.
								cardAnnos = term_factory.makeListCons(editor_2.constMinCard1, 
										term_factory.makeListCons(editor_2.constMaxCard0, tail));
								break annotations;
							}
						}
						property = original;
						// Same failure report as the primitive case, with lifted1017 carrying the
						// trace.
						TermReference trace = new TermReference();
						if(trace.value == null)
						{
							trace.value = property;
						}
						else if(trace.value != property && !trace.value.match(property))
						{
							break declared;
						}
						property = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", 
								property, Term.NO_STRATEGIES, Term.NO_TERMS);
						if(property == null)
						{
							break declared;
						}
						lifted1017 a = new lifted1017();
						a.message = trace;
						property = report_failure_1_0.instance
							.invoke(context, property, a);
						if(property == null)
						{
							break declared;
						}
					}
					property = original;
					if(cardAnnos != null)
					{
						// Declared types are wrapped in DeclType rather than PrimType.
						property = term_factory.makeAppl(editor_2._consAtt_3, 
								new IStrategoTerm[]{term_factory.makeAppl(editor_2._consName_1, 
										new IStrategoTerm[]{name}), 
										term_factory.makeAppl(editor_2._consDeclType_1, 
												new IStrategoTerm[]{term_factory.makeAppl(editor_2._consName_1,
														new IStrategoTerm[]{sortName})
												}), 
												cardAnnos});
						context.popOnSuccess();
						return property;
					}
				}
			}
			property = original;
		}
		
		// composite or reference property of type Set<T>
		if (cons == editor_2._consProperty_4) {
			IStrategoTerm name = null;
			IStrategoTerm sortName = null;
			IStrategoTerm kind = null;
			IStrategoTerm annos = null;
			IStrategoTerm cardAnnos = null;
			name = property.getSubterm(0);
			kind = property.getSubterm(1);
			IStrategoTerm sort = property.getSubterm(2);
			set:
			{
				if(sort.getTermType() == IStrategoTerm.APPL && editor_2._consGenericSort_2 == ((IStrategoAppl)sort).getConstructor())
				{
					IStrategoTerm sortConstructor = sort.getSubterm(0);
					// The generic sort's name must be exactly the string "Set"; other generic
					// sorts move on to the List case.
					if(sortConstructor.getTermType() == IStrategoTerm.STRING && "Set".equals(((IStrategoString)sortConstructor).stringValue()))
					{
						IStrategoTerm parameters = sort.getSubterm(1);
						// The parameter list must be non-empty with a SimpleSort head and an empty
						// tail, so Set with one simple parameter matches while Set with two
						// parameters or a nested generic parameter does not.
						if(parameters.getTermType() == IStrategoTerm.LIST && !((IStrategoList)parameters).isEmpty())
						{
							IStrategoTerm parameter = ((IStrategoList)parameters).head();
							if(parameter.getTermType() == IStrategoTerm.APPL && editor_2._consSimpleSort_1 == ((IStrategoAppl)parameter).getConstructor())
							{
								sortName = parameter.getSubterm(0);
								IStrategoTerm rest = ((IStrategoList)parameters).tail();
								if(rest.getTermType() == IStrategoTerm.LIST && ((IStrategoList)rest).isEmpty())
								{
									annos = property.getSubterm(3);
									property = term_factory.makeTuple(new IStrategoTerm[]{kind, editor_2.constComp0});
									property = eq_0_0.instance.invoke(context, property);
									if(property == null)
									{
										property = term_factory.makeTuple(new IStrategoTerm[]{kind, editor_2.constRef0});
										property = eq_0_0.instance.invoke(context, property);
										if(property == null)
										{
											break set;
										}
									}
									property = original;
									annotations:
									{
										property = attribute$Annotations2m3_0_0.instance.invoke(context, annos);
										if(property != null)
										{
											// try leaves the converted annotations as they are
											// when lifted1018 fails on them, so this step alone
											// does not reject the annotations.
											property = try_1_0.instance.invoke(context, property, lifted1018.instance);
											if(property != null)
											{
												IStrategoList tail = Term.checkListTail(property);
												if(tail != null)
												{
													// Set attributes get constMaxCard1, where a single
													// declared type gets constMaxCard0.
													cardAnnos = term_factory.makeListCons(editor_2.constMinCard1, 
															term_factory.makeListCons(editor_2.constMaxCard1, tail));
													break annotations;
												}
											}
										}
										property = original;
										TermReference trace = new TermReference();
										if(trace.value == null)
										{
											trace.value = property;
										}
										else if(trace.value != property && !trace.value.match(property))
										{
											break set;
										}
										property = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", property, Term.NO_STRATEGIES, Term.NO_TERMS);
										if(property == null)
										{
											break set;
										}
										lifted1019 a = new lifted1019();
										a.message = trace;
										property = report_failure_1_0.instance.invoke(context, property, a);
										if(property == null)
										{
											break set;
										}
									}
									property = original;
									if(cardAnnos != null)
									{
										// Same result shape as the declared-type case; only the
										// leading card constants differ.
										property = term_factory.makeAppl(editor_2._consAtt_3, 
												new IStrategoTerm[]{
												term_factory.makeAppl(editor_2._consName_1, 
														new IStrategoTerm[]{name}), 
														term_factory.makeAppl(editor_2._consDeclType_1, 
																new IStrategoTerm[]{term_factory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{sortName})
														}), 
														cardAnnos
												});
										context.popOnSuccess();
										return property;
									}
								}
							}
						}
					}
				}
			}
			property = original;
		}
		
		// composite or reference property of type List<T>, marked as indexed
		if (cons == editor_2._consProperty_4) {
			IStrategoTerm name = null;
			IStrategoTerm sortName = null;
			IStrategoTerm kind = null;
			IStrategoTerm annos = null;
			IStrategoTerm cardAnnos = null;
			name = property.getSubterm(0);
			kind = property.getSubterm(1);
			IStrategoTerm sort = property.getSubterm(2);
			list:
			{
				if(sort.getTermType() == IStrategoTerm.APPL && editor_2._consGenericSort_2 == ((IStrategoAppl)sort).getConstructor())
				{
					IStrategoTerm sortConstructor = sort.getSubterm(0);
					// List sorts must fit the same single-SimpleSort-parameter pattern as Set.
					if(sortConstructor.getTermType() == IStrategoTerm.STRING && "List".equals(((IStrategoString)sortConstructor).stringValue()))
					{
						IStrategoTerm parameters = sort.getSubterm(1);
						if(parameters.getTermType() == IStrategoTerm.LIST && !((IStrategoList)parameters).isEmpty())
						{
							IStrategoTerm parameter = ((IStrategoList)parameters).head();
							if(parameter.getTermType() == IStrategoTerm.APPL && editor_2._consSimpleSort_1 == ((IStrategoAppl)parameter).getConstructor())
							{
								sortName = parameter.getSubterm(0);
								IStrategoTerm rest = ((IStrategoList)parameters).tail();
								if(rest.getTermType() == IStrategoTerm.LIST && ((IStrategoList)rest).isEmpty())
								{
									annos = property.getSubterm(3);
									property = term_factory.makeTuple(new IStrategoTerm[]{kind, editor_2.constComp0});
									property = eq_0_0.instance.invoke(context, property);
									if(property == null)
									{
										property = term_factory.makeTuple(new IStrategoTerm[]{kind, editor_2.constRef0});
										property = eq_0_0.instance.invoke(context, property);
										if(property == null)
										{
											break list;
										}
									}
									property = original;
									annotations:
									{
										property = attribute$Annotations2m3_0_0.instance.invoke(context, annos);
										if(property != null)
										{
											property = try_1_0.instance.invoke(context, property, 
													lifted1020.instance);
											if(property != null)
											{
												IStrategoList tail = Term.checkListTail(property);
												if(tail != null)
												{
													// constIndexed0 goes between the card constants and
													// the converted annotations, e.g. [a] becomes
													// [constMinCard1, constMaxCard1, constIndexed0, a].
													cardAnnos = term_factory.makeListCons(editor_2.constMinCard1, 
															term_factory.makeListCons(editor_2.constMaxCard1, 
																	term_factory.makeListCons(editor_2.constIndexed0, tail)));
													break annotations;
												}
											}
										}
										property = original;
										TermReference trace = new TermReference();
										if(trace.value == null)
										{
											trace.value = property;
										}
										else if(trace.value != property && !trace.value.match(property))
										{
											break list;
										}
										property = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", property, Term.NO_STRATEGIES, Term.NO_TERMS);
										if(property == null)
										{
											break list;
										}
										lifted1021 a = new lifted1021();
										a.message = trace;
										property = report_failure_1_0.instance.invoke(context, property, a);
										if(property == null)
										{
											break list;
										}
									}
									property = original;
									if(cardAnnos != null)
									{
										property = term_factory.makeAppl(editor_2._consAtt_3, 
												new IStrategoTerm[]{term_factory.makeAppl(editor_2._consName_1, 
														new IStrategoTerm[]{name}), 
														term_factory.makeAppl(editor_2._consDeclType_1, 
																new IStrategoTerm[]{term_factory.makeAppl(editor_2._consName_1, 
																		new IStrategoTerm[]{sortName})
														}), 
														cardAnnos});
										context.popOnSuccess();
										return property;
									}
								}
							}
						}
					}
				}
			}
		}
		
		// Reached when no case built an Att, including when a case's annotation conversion failed
		// and its report was produced.
		context.popOnFailure();
		return null;
	}
}
