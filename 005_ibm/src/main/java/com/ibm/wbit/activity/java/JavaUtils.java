package com.ibm.wbit.activity.java;

import com.ibm.wbit.activity.context.ASTHelper;
import com.ibm.wbit.activity.context.JavaContext;
import com.ibm.wbit.activity.context.Method;
import com.ibm.wbit.index.extension.IIndexWriter;
import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.project.base.WIDBaseIndexConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.ASTVisitor;
import org.eclipse.jdt.core.dom.Assignment;
import org.eclipse.jdt.core.dom.Block;
import org.eclipse.jdt.core.dom.Expression;
import org.eclipse.jdt.core.dom.IBinding;
import org.eclipse.jdt.core.dom.IMethodBinding;
import org.eclipse.jdt.core.dom.IVariableBinding;
import org.eclipse.jdt.core.dom.MethodDeclaration;
import org.eclipse.jdt.core.dom.MethodInvocation;
import org.eclipse.jdt.core.dom.SimpleName;
import org.eclipse.jdt.core.dom.SimpleType;
import org.eclipse.jdt.core.dom.TypeDeclaration;
import org.eclipse.jdt.core.dom.VariableDeclarationFragment;

public class JavaUtils {
    public static final String copyright = "Licensed Material - Property of Examplesoft  5724-I66 (C) Copyright Examplesoft 2006, 2011 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "+"restricted by GSA ADP Schedule Contract with Examplesoft.".intern(); 
    
    /**
     * Tag identifying start of a generated block of code.
     */
    public static final String GEN_TAG = "//@generated:";
    
    /**
     * Prefix of the comment lines that may carry a generation tag.
     */
    public static final String GEN_TAG_MID = "//";
    /**
     * Tag identifying end of a generated block of code.
     */
    public static final String GEN_TAG_END = "//@generated:end";
    /**
     * Tag identifying the start of a embedded source map line.
     */
    public static final String EMBEDDED_SMAP_PREFIX = "//!SMAP!";
    /**
     * Tag identifying the start of a embedded model hint line.
     */
    public static final String EMBEDDED_MODELHINT_PREFIX = "//@ModelHint:";
    /**
     * Tag identifying the start of an embedded object the specific source code is mastered by.
     */
	public static final String EMBEDDED_SOURCE_PREFIX = "//@source:";

	   /**
     * From the provided java source, returns the code without the generation tag lines,
     * the source map lines and the comment lines inside generated blocks.
     *
     * <p>null-safe</p>
     * <p>Provides empty string &quot;&quot; for null or empty input.</p>
     * 
     * @param javaCode	the java source containing code 
     * @return a non-null string
     */
    public static String getGeneratedCode(String javaCode) {
    	StringBuffer sb = new StringBuffer();
    	if ((null == javaCode) || ("".equals(javaCode))) {
    		return sb.toString();
    	}
    	String[] result = javaCode.split("\\n");
    	boolean inside = false;
    	if ((null != result) && (result.length > 0)) {
    		for (int i=0; i< result.length; i++) {
    			String s = result[i];
    			if (s.startsWith(GEN_TAG_MID) && !s.startsWith(EMBEDDED_SMAP_PREFIX)) {
    				// comment line, possibly a generation tag
    				if (inside && s.startsWith(GEN_TAG_END)) {
    					// exiting the generated code block
    					inside = false;
    					continue;
    				} else if (s.startsWith(GEN_TAG)) {
    					// entering the generated code block
    					inside = true;
    					continue;
    				}
    			} else if (!s.startsWith(EMBEDDED_SMAP_PREFIX)) {
    				// keeps every non-comment line
        			sb.append(s);
        			sb.append("\n");
    				continue;
    			}
    			if (!inside && !s.startsWith(EMBEDDED_SMAP_PREFIX)) {
    				// keeps comment lines outside generated blocks
    				sb.append(s);
        			sb.append("\n");
    			}
    		}
    	}
    	return sb.toString();
    }
    
    /**
     * Returns the generatorID in the provided java source.
     * <p>null-safe</p>
     */
    public static String getGeneratorId(String javaCode) {
    	if (null != javaCode) {
    		StringTokenizer tokenizer = new StringTokenizer(javaCode, "\n");
    		while (tokenizer.hasMoreTokens()) {
    			String token = tokenizer.nextToken();
    			if (token.startsWith(GEN_TAG_MID) && token.startsWith(GEN_TAG)) {
    				// get the part following the generation tag
    				return token.substring(GEN_TAG.length());
    			}
    		}
    	}
    	return null;
    }
    
	/**
	 * Retrieves the referenced BOs from the provided Java code.
	 * @param context the Java context for the current environment.
	 * @param source the Java source code. (Note: ignores imports from this source)
	 * @return an array of QNames representing all of the BOs referenced given the provided context. 
	 *         Empty array if no refs.
	 */
	public static QName[] getReferencedBOs(JavaContext context, String source) {
        if (!canContainBOReference(source)) {
        	return new QName[0];
        } 
        
        final List qnames = new ArrayList();

        ReferenceVisitor visitor = new ReferenceVisitor() {

            public boolean visit(String boName, String boNamespace, ReferenceVisitorInfo info) {
                boNamespace = (boNamespace != null) ? boNamespace : "[null]" ;
                qnames.add(new QName(boNamespace, boName));
                return true;
            }
        };
    
        visitBOReferences(context, source, visitor);
        
        return (QName[]) qnames.toArray(new QName[qnames.size()]);
	}

	
    
	/**
	 * Retrieves the referenced BOMaps from the provided Java code.
	 * @param context the Java context for the current environment.
	 * @param source the Java source code. (Note: ignores imports from this source)
	 * @return an array of QNames representing all of the BOMaps referenced. 
	 *         Empty array if no refs.
	 */
	public static QName[] getReferencedBOMaps(JavaContext context, String source) {
        if (!canContainBOMapReference(source)) {
        	return new QName[0];
        } 
        
        final List qnames = new ArrayList();

        ReferenceVisitor visitor = new ReferenceVisitor() {

            public boolean visit(String boMapName, String boMapNamespace, ReferenceVisitorInfo info) {
                boMapNamespace = (boMapNamespace != null) ? boMapNamespace : "[null]" ;
                qnames.add(new QName(boMapNamespace, boMapName));
                return true;
            }
        };
    
        visitBOMapReferences(context, source, visitor);
        
        return (QName[]) qnames.toArray(new QName[qnames.size()]);
	}
	
	
	/**
	 * Recurse over source to find references to BOs and add to index.
	 * 
	 * @param context the Java context for the current environment.
	 * @param source the Java source code. (Note: ignores imports from this source)
	 */
	public static void addReferencedBOsToIndex(
        JavaContext context,
		String source, 
		IIndexWriter indexWriter, 
		QName sourceQName, 
		QName sourceType) {
	    
	    QName[] refedBOs = getReferencedBOs(context, source);
	    for (int i=0; i<refedBOs.length; i++) {
	        QName qname = refedBOs[i];
	        indexWriter.addElementReference(
	            WIDBaseIndexConstants.INDEX_QNAME_DATA_TYPE,
	            qname, 
	            sourceQName, 
	            sourceType);
	    }
	}  
	
	/**
	 * Recurse over source to find references to BOMaps and add to index.
	 * 
	 * @param context the Java context for the current environment.
	 * @param source the Java source code. (Note: ignores imports from this source)
	 */
	public static void addReferencedBOMapsToIndex(
		JavaContext context,
		String source, 
		IIndexWriter indexWriter, 
		QName sourceQName, 
		QName sourceType) {
	    
	    QName[] refedBOMaps = getReferencedBOMaps(context, source);
	    for (int i=0; i<refedBOMaps.length; i++) {
	        QName qname = refedBOMaps[i];
	        indexWriter.addElementReference(
	            WIDBaseIndexConstants.INDEX_QNAME_BUSINESS_OBJECT_MAPS,
	            qname, 
	            sourceQName, 
	            sourceType);
	    }
	}  
	
	/**
	 * Checks to see if the given BO Name is referenced in the provided source.
     * @param context the Java context for the current environment.
	 * @param boName the fully qualified BO name.
	 * @param source the Java source code. (Note: ignores imports from this source)
	 * @return true if the BO is referenced in the source, false otherwise.
	 */
	public static boolean hasBORef(JavaContext context, final QName boName, String source) {
	    final boolean result[] = new boolean[1];
	    result[0] = false;

        ReferenceVisitor visitor = new ReferenceVisitor() {
            public boolean visit(String foundBOName, String boNamespace, ReferenceVisitorInfo info) {
                boNamespace = (boNamespace != null) ? boNamespace : "[null]" ;
                QName foundBOQName = new QName(boNamespace, foundBOName);
                if (boName.equals(foundBOQName)) {
                    result[0] = true;
                    return false;
                }
                return true;
            }
        };
        visitBOReferences(context, source, visitor);
    
	    return result[0];
	}
	
	/**
	 * Checks to see if the given variable name is referenced in the provided source.
     * @param context the Java context for the current environment.
	 * @param varName the variable name in the java code.
	 * @param source the Java source code. (Note: ignores imports from this source)
	 * @return true if the variable is referenced in the source, false otherwise.
	 */
	public static boolean hasVariableRef(JavaContext context, final String varName, String source) {
	    final boolean result[] = new boolean[1];
	    result[0] = false;

        ReferenceVisitor visitor = new ReferenceVisitor() {
            public boolean visit(String foundVarName, String boNamespace, ReferenceVisitorInfo info) {
                if (varName.equals(foundVarName)) {
                    result[0] = true;
                    return false;
                }
                return true;
            }
        };
        visitVariableReferences(context, source, visitor);
    
	    return result[0];
	}

    /**
     * Checks to see if the given BOMap Name is referenced in the provided source.
     * @param context the Java context for the current environment.
     * @param boMapName the fully qualified BOMap name.
     * @param source the Java source code. (Note: ignores imports from this source)
     * @return true if the BOMap is referenced in the source, false otherwise.
     */
    public static boolean hasBOMapRef(JavaContext context, final QName boMapName, String source) {
        final boolean result[] = new boolean[1];
        result[0] = false;

        ReferenceVisitor visitor = new ReferenceVisitor() {
            public boolean visit(String foundBOMapName, String boMapNamespace, ReferenceVisitorInfo info) {
                boMapNamespace = (boMapNamespace != null) ? boMapNamespace : "[null]" ;
                QName foundBOMapQName = new QName(boMapNamespace, foundBOMapName);
                if (boMapName.equals(foundBOMapQName)) {
                    result[0] = true;
                    return false;
                }
                return true;
            }
        };
        visitBOMapReferences(context, source, visitor);
    
        return result[0];
    }

	/**
	 * Replaces the given old bo name with the new business object qname reference.
     * @param context the Java context for the current environment.
	 * @param oldBOName the old existing qname to replace with the new.
	 * @param newBOName the new qname.
	 * @param source the Java source code. (Note: ignores imports from this source)
	 * @return the source with the references replaced.
	 */
	public static String replaceBORef(
	    JavaContext context,
	    final QName oldBOName, 
	    final QName newBOName, 
	    String source) {
	       
	    final StringBuffer result[] = new StringBuffer[1];
	    result[0] = new StringBuffer(source);
	    final int offset[] = new int[1];
	    offset[0] = 0;

	    ReferenceVisitor visitor = new ReferenceVisitor() {
	        public boolean visit(String foundBOName, String boNamespace, ReferenceVisitorInfo info) {
                boNamespace = (boNamespace != null) ? boNamespace : "[null]" ;
	            QName foundBOQName = new QName(boNamespace, foundBOName);
	            if (oldBOName.equals(foundBOQName)) {
	                MethodInvocation node = (MethodInvocation)info.getCurrentNode();
                    IMethodBinding binding = node.resolveMethodBinding();
                  
                    if (binding == null) {
                        return true;
                    }
                    info.setCurrentNode(node);
                    String className = binding.getDeclaringClass().getQualifiedName();
                    String methodName = node.getName().toString();
                    Expression expression;
                    int startIndex;
                    if ("com.ibm.websphere.bo.BOFactory".equals(className)) {
                        if("create".equals(methodName)) {
                            List args = node.arguments();
                            expression = (Expression)args.get(0);
                            startIndex = expression.getStartPosition() - info.getFakeMethodStartPosition(); // relative to the fake method body
                            replaceAt(startIndex,boNamespace, newBOName.getNamespace() );
                            expression = (Expression)args.get(1);
                            startIndex = expression.getStartPosition() - info.getFakeMethodStartPosition(); // relative to the fake method body
                            replaceAt(startIndex, foundBOName, newBOName.getLocalName());
                        } else if ("createByElement".equals(methodName)) {
                            List args = node.arguments();
                            expression = (Expression)args.get(0);
                            startIndex = expression.getStartPosition() - info.getFakeMethodStartPosition(); // relative to the fake method body
                            replaceAt(startIndex,boNamespace, newBOName.getNamespace());
                            expression = (Expression)args.get(1);
                            startIndex = expression.getStartPosition() - info.getFakeMethodStartPosition(); // relative to the fake method body
                            replaceAt(startIndex, foundBOName, newBOName.getLocalName());
                        }
                    } else if ("java.util.HashMap".equals(className)) {

                        if("put".equals(methodName)) {
                            List args = node.arguments();
                            expression = (Expression)args.get(0);
                            startIndex = expression.getStartPosition() - info.getFakeMethodStartPosition(); // relative to the fake method body
                            // update the map key from old to new name
                            replaceAt(startIndex, foundBOName, newBOName.getLocalName());
                         }
                    }
	            }
	            return true;
	        }

	        protected void replaceAt(int startIndex, String value, String newValue) {
	            // Nothing to replace when the current value already equals the new one.
	            if(value.equals(newValue)) {
	                return;
	            }
	            
                startIndex += offset[0];
                int endIndex = startIndex + value.length();
                result[0].replace(startIndex, endIndex, newValue);
                offset[0] += (newValue.length() - value.length());
            }
	        
	    };
	    visitBOReferences(context, source, visitor);
    
	    return result[0].toString();
	}
    
    
    /**
     * Replaces the given old variable name name with the new variable name.
     * @param context the Java context for the current environment.
     * @param oldVarName the old existing name to replace with the new.
     * @param newVarName the new name.
     * @param source the Java source code. (Note: ignores imports from this source)
     * @return the source with the references replaced.
     */
    public static String replaceVariableRef(
        JavaContext context,
        final String oldVarName, 
        final String newVarName, 
        String source) {
           
        final StringBuffer result[] = new StringBuffer[1];
        result[0] = new StringBuffer(source);
        final int offset[] = new int[1];
        offset[0] = 0;

        ReferenceVisitor visitor = new ReferenceVisitor() {
            public boolean visit(String foundVarName, String varNamespace, ReferenceVisitorInfo info) {
                if (oldVarName.equals(foundVarName)) {
                    ASTNode node = info.getCurrentNode();
                    if (node instanceof SimpleName) {
                        int startIndex = ((SimpleName)node).getStartPosition() - info.getFakeMethodStartPosition() - 1; // relative to the fake method body
                        replaceAt(startIndex, oldVarName, newVarName);
                    }
                }
                return true;
            }

            protected void replaceAt(int startIndex, String value, String newValue) {
                // Nothing to replace when the current value already equals the new one.
                if(value.equals(newValue)) {
                    return;
                }
                
                startIndex += offset[0];
                int endIndex = startIndex + value.length();
                result[0].replace(startIndex, endIndex, newValue);
                offset[0] += (newValue.length() - value.length());
            }
            
        };
        visitVariableReferences(context, source, visitor);
    
        return result[0].toString();
    }

    
    
    /**
     * Replaces the given old BOMap qname name with the new BOMap qname.
     * @param context the Java context for the current environment.
     * @param oldBOMapName the old existing qname to replace with the new.
     * @param newBOMapName the new qname.
     * @param source the Java source code. (Note: ignores imports from this source)
     * @return the source with the references replaced.
     */
    public static String replaceBOMapRef(
        JavaContext context,
        final QName oldBOMapName, 
        final QName newBOMapName, 
        String source) {
           
        final StringBuffer result[] = new StringBuffer[1];
        result[0] = new StringBuffer(source);
        final int offset[] = new int[1];
        offset[0] = 0;

        ReferenceVisitor visitor = new ReferenceVisitor() {
            public boolean visit(String foundBOMapName, String boMapNamespace, ReferenceVisitorInfo info) {
                boMapNamespace = (boMapNamespace != null) ? boMapNamespace : "[null]" ;
                QName foundBOMapQName = new QName(boMapNamespace, foundBOMapName);
                if (oldBOMapName.equals(foundBOMapQName)) {
                    MethodInvocation node = (MethodInvocation)info.getCurrentNode();
                    IMethodBinding binding = node.resolveMethodBinding();
                  
                    if (binding == null) {
                        return true;
                    }
                    info.setCurrentNode(node);
                    String className = binding.getDeclaringClass().getQualifiedName();
                    String methodName = node.getName().toString();
                    Expression expression;
                    int startIndex;
                    if ("com.ibm.wbiserver.map.MapService".equals(className)) {
                        if("transform".equals(methodName)) {
                            List args = node.arguments();
                            expression = (Expression)args.get(0);
                            startIndex = expression.getStartPosition() - info.getFakeMethodStartPosition(); // relative to the fake method body
                            replaceAt(startIndex,boMapNamespace, newBOMapName.getNamespace() );
                            expression = (Expression)args.get(1);
                            startIndex = expression.getStartPosition() - info.getFakeMethodStartPosition(); // relative to the fake method body
                            replaceAt(startIndex, foundBOMapName, newBOMapName.getLocalName());
                        }
                    }
                }
                return true;
            }

            protected void replaceAt(int startIndex, String value, String newValue) {
                // Nothing to replace when the current value already equals the new one.
                if(value.equals(newValue)) {
                    return;
                }
                
                startIndex += offset[0];
                int endIndex = startIndex + value.length();
                result[0].replace(startIndex, endIndex, newValue);
                offset[0] += (newValue.length() - value.length());
            }
            
        };
        visitBOMapReferences(context, source, visitor);
    
        return result[0].toString();
    }
	
	/**
	 * Recurse over the source. Uses a ReferenceVisitor to do callbacks when finding a BO Reference.
     * @param context the Java context for the current environment.
	 * @param source the Java source code. (Note: ignores imports from this source)
	 * @param visitor has the callback method visit...()
	 */
	public static void visitBOReferences(
	    JavaContext context,
	    String source,
		ReferenceVisitor visitor) {
        ASTHelper helper = new ASTHelper(context);
        Method fakeMethod = new Method("fakeMethod0", null, source, "void"); 
        helper.setUserMethods(new Method[] {fakeMethod});
        helper.setBreakLineOnImports(false);
        visitBOReferences(helper, fakeMethod.getName(), visitor);
	}  
	
	/**
	 * Does the work against the passed in ast helper. 
	 * NOTE: The helper is probably a fake entry with a fake method. 
	 * @param helper
	 * @param methodName
	 * @param visitor is the callback impl.
	 */
	public static void visitBOReferences(
		ASTHelper helper, 
		String methodName, 
		final ReferenceVisitor visitor) {

		TypeDeclaration td = helper.getTypeDeclaration();
		
		MethodDeclaration md = ASTHelper.getMethodDeclaration(td, methodName);
		Block bodyBlock = md.getBody();
		
		final ReferenceVisitorInfo info = new ReferenceVisitorInfo(helper, md);
        
        final Map hashMaps = new HashMap();
        final Map boFactories = new HashMap();
        
        if (bodyBlock == null) {
            return;
        }
        
        bodyBlock.accept(new ASTVisitor() {
			public boolean visit(MethodInvocation node) {
				IMethodBinding binding = node.resolveMethodBinding();
				if (binding == null) {
					return true;
				}
				info.setCurrentNode(node);
				String className = binding.getDeclaringClass().getQualifiedName();
				String methodName = node.getName().toString();
				if ("com.ibm.websphere.bo.BOFactory".equals(className)) {
					String boName = null;
					String namespace = null;
					boolean namespaceIsNullLiteral = false;
					if ("create".equals(methodName)) {
						List args = node.arguments();
						// Is this  { create(<namespace>, <businessObject>) } type invocation. 
						namespace = ASTHelper.getStringValue((Expression)args.get(0));
						namespaceIsNullLiteral = ASTHelper.isNullLiteral((Expression)args.get(0));
						boName = ASTHelper.getStringValue((Expression)args.get(1));

					} else if ("createByElement".equals(methodName)) {
						List args = node.arguments();
						// Is this  { createByElement(<namespace>, <businessObject>) } type invocation. 
						namespace = ASTHelper.getStringValue((Expression)args.get(0));
						
						namespaceIsNullLiteral = ASTHelper.isNullLiteral((Expression)args.get(0));
						boName = ASTHelper.getStringValue((Expression)args.get(1));
					}
					if (null != boName && (null != namespace || namespaceIsNullLiteral)) {
                        if(node.getParent() instanceof Assignment) {
                            Assignment assignment = (Assignment)node.getParent();
                            Map map = new HashMap();
                            map.put(boName, namespace);
                            boFactories.put(ASTHelper.getStringValue(assignment.getLeftHandSide()), map);
                        }
						return visitor.visit(boName, namespace, info);
					}
                } else if ("java.util.HashMap".equals(className)) {
                    if ("put".equals(methodName)) {
                        String boFactory = ASTHelper.getStringValue(((Expression)node.arguments().get(1)));
                        if (boFactories.containsKey(boFactory)) {
                            Map createMap = (Map)boFactories.get(boFactory);
                            String variableName = ASTHelper.getStringValue(node.getExpression());
                            Map referencedBOs =  (Map)hashMaps.get(variableName);
                            if (referencedBOs == null) {
                                referencedBOs = new HashMap();
                                hashMaps.put(variableName, referencedBOs);
                            } 
                            referencedBOs.put(createMap, info);
                        }
                    }
                } else if ("com.ibm.wbiserver.map.MapService".equals(className)) {
					if("transform".equals(methodName)) {
					    List args = node.arguments();
					    String from = ASTHelper.getStringValue(((Expression)args.get(2)));
					    String to   = ASTHelper.getStringValue(((Expression)args.get(3)));

					    if (hashMaps.containsKey(from)) {
					        Map references = (Map)hashMaps.get(from);
					        for (Iterator i = references.keySet().iterator(); i.hasNext(); ) {
					            Map boMap = (Map) i.next();
					            visitor.visit((String)boMap.keySet().iterator().next(), 
                                        (String)boMap.get(boMap.keySet().iterator().next()), info);
					        }
					    }
                        if (hashMaps.containsKey(to)) {
                            Map references = (Map)hashMaps.get(to);
                            for (Iterator i = references.keySet().iterator(); i.hasNext(); ) {
                                Map boMap = (Map) i.next();
                                visitor.visit((String)boMap.keySet().iterator().next(), 
                                            (String)boMap.get(boMap.keySet().iterator().next()), info);
                            }
                            return true;
                        }
					}
				}
				return true;
            }
		});
	}
	
       /**
     * Recurse over the source. Uses a ReferenceVisitor to do callbacks when finding a variable reference.
     * @param context the Java context for the current environment.
     * @param source the Java source code. (Note: ignores imports from this source)
     * @param visitor has the callback method visit...()
     */
    public static void visitVariableReferences(
        JavaContext context,
        String source,
        ReferenceVisitor visitor) {
        ASTHelper helper = new ASTHelper(context);
        Method fakeMethod = new Method("fakeMethod0", null, source, "void"); 
        helper.setUserMethods(new Method[] {fakeMethod});
        helper.setBreakLineOnImports(false);
        
        TypeDeclaration td = helper.getTypeDeclaration();
        
        MethodDeclaration md = ASTHelper.getMethodDeclaration(td, fakeMethod.getName());
        Block bodyBlock = md.getBody();
        
        final ReferenceVisitorInfo info = new ReferenceVisitorInfo(helper, md);
        if (bodyBlock == null) {
            return;
        } 
        
        final Map localVariables = new HashMap();

        //Visitor to create a map of local variables to search for usages of.
        bodyBlock.accept(new ASTVisitor() {
            public boolean visit(VariableDeclarationFragment node) {
                IVariableBinding binding = node.resolveBinding();
                if (binding == null) {
                    return false;
                }
                String variableName = binding.getVariableDeclaration().getName();
                localVariables.put(variableName, binding);
                return false;
            }

        });
        
        //This visitor will find usages of declared local variables and invoke the visitor.
        bodyBlock.accept(new ASTVisitor() {
            String name = null;
            public boolean visit(SimpleName node) {
                info.setCurrentNode(node);

                if (node.getParent() instanceof SimpleType) {
                    // ignore class names.
                    return false;
                }

                name = node.getIdentifier();
                IBinding binding = node.resolveBinding();
                IVariableBinding varBinding = (IVariableBinding)localVariables.get(name);
                if (binding == varBinding) {
                    //ignore local variable declaration
                    return false;
                }
                //visitor hook.
                return visitor.visit(name, null, info);
            }
        });

    }
	
    /**
     * Recurse over the source. Uses a ReferenceVisitor to do callbacks when finding a BO Map Reference.
     * @param context the Java context for the current environment.
     * @param source the Java source code. (Note: ignores imports from this source)
     * @param visitor has the callback method visit...()
     */
    public static void visitBOMapReferences(
        JavaContext context,
        String source,
        ReferenceVisitor visitor) {
        ASTHelper helper = new ASTHelper(context);
        Method fakeMethod = new Method("fakeMethod0", null, source, "void"); 
        helper.setUserMethods(new Method[] {fakeMethod});
        helper.setBreakLineOnImports(false);
        
        TypeDeclaration td = helper.getTypeDeclaration();
        
        MethodDeclaration md = ASTHelper.getMethodDeclaration(td, fakeMethod.getName());
        Block bodyBlock = md.getBody();
        
        final ReferenceVisitorInfo info = new ReferenceVisitorInfo(helper, md);
        
        bodyBlock.accept(new ASTVisitor() {
            public boolean visit(MethodInvocation node) {
                IMethodBinding binding = node.resolveMethodBinding();
                if (binding == null) {
                    return true;
                }
                info.setCurrentNode(node);
                String className = binding.getDeclaringClass().getQualifiedName();
                String methodName = node.getName().toString();
                String boMapName = null;
                String namespace = null;
                boolean namespaceIsNullLiteral = false;
                if ("com.ibm.wbiserver.map.MapService".equals(className)) {
                    if("transform".equals(methodName)) {
                        List args = node.arguments();
                        namespace = ASTHelper.getStringValue((Expression)args.get(0));
                        namespaceIsNullLiteral = ASTHelper.isNullLiteral((Expression) args.get(0));
                        boMapName = ASTHelper.getStringValue((Expression)args.get(1));
                    }                    
                }
            
                if (null != boMapName && (null != namespace || namespaceIsNullLiteral)) {
                    //invoke the visitor.
                    return visitor.visit(boMapName, namespace, info);    
                }
                
                return true;
            }
        });
        
    }
	/**
	 * Identifies if the provided source code could possibly contain a reference to a Business Object.
	 * Trims out all whitespaces and then checks for method invocations.
	 * <p>Could still have false positives.</p>
	 * @param source - the source
	 * @return true if likely, false definitely not.
	 */
	public static boolean canContainBOReference(String source) {
		source = ASTHelper.removeWhitespaces(source);
		if (source.indexOf(".create(") != -1) {
			return true;
		}
		if (source.indexOf(".createByElement(") != -1) {
			return true;
		}
        if (source.indexOf(".transform(") != -1) {
            return true;
        }
		return false;
	}
	
	/**
	 * Identifies if the provided source code could possibly contain a reference to a Business Object Map.
	 * Trims out all whitespaces and then checks for method invocations.
	 * <p>Could still have false positives.</p>
	 * @param source - the source
	 * @return true if likely, false definitely not.
	 */
	public static boolean canContainBOMapReference(String source) {
		source = ASTHelper.removeWhitespaces(source);
        if (source.indexOf(".transform(") != -1) {
            return true;
        }
		return false;
	}
	
	

}
