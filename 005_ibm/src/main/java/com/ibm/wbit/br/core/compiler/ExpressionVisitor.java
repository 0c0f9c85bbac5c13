/*
 * Defines a visitor over the expression tree in which every hook does nothing by default, so
 * subclasses override only the node kinds they care about. In the accept0 methods shown, each node
 * calls its visit method, walks its children only when that call returns true, and then always
 * calls endVisit. The preVisit and postVisit hooks are generic and take any Expression, while
 * visit and endVisit come in a pair for each concrete expression kind.
 */
package com.ibm.wbit.br.core.compiler;

public abstract class ExpressionVisitor {

    
    /**
     * Generic hook that takes any expression kind; the default does nothing.
     */
    public void preVisit(Expression exp){
    	
    }
    public void postVisit(Expression exp){
    	
    }

    
    /**
     * Returning true lets accept0 walk the node's children; returning false skips them, but
     * endVisit is still called afterwards.
     */
    public boolean visit(BooleanLiteralExpression exp) {
    	return true;
    }
  
    /**
     * Called after the children are walked, or after they are skipped, whatever visit returned.
     */
    public void endVisit(BooleanLiteralExpression exp){
    	//do nothing
    }
    
    public boolean visit(NumberLiteralExpression exp) {
    	return true;
    }
        
    public void endVisit(NumberLiteralExpression exp){
    	//Do nothing
    }
   
    public boolean visit(CharacterLiteralExpression exp) {
    	return true;
    }
    
    public void endVisit(CharacterLiteralExpression exp){
    	//do nothing
    }
    
    public boolean visit(StringLiteralExpression exp) {
    	return true;
    }
    
    public void endVisit(StringLiteralExpression exp){
    	//do nothing
    }
    
    public boolean visit(EmptyExpression exp) {
    	return true;
    }
        
    public void endVisit(EmptyExpression exp){
    	//do nothing
    }
    
    public boolean visit(FieldAccessExpression exp) {
    	return true;
    }
    
    public void endVisit(FieldAccessExpression exp){
    	//do nothing
    }
    
    public boolean visit(InfixExpression exp) {
    	return true;
    }
        
    public void endVisit(InfixExpression exp){
    	//do nothing
    }
    
    public boolean visit(MethodInvocation exp) {
    	return true;
    }
         
    public void endVisit(MethodInvocation exp){
    	//do nothing
    }

    public boolean visit(ParenthesizedExpression exp) {
    	return true;
    }
        
    public void endVisit(ParenthesizedExpression exp){
    	//do nothing
    }

    public boolean visit(SimpleExpression exp) {
    	return true;
    }
        
    public void endVisit(SimpleExpression exp){
    	//do nothing
    }
    
    /**
     * This is the one default that returns false, so any children of an error-recovery node are
     * not walked unless a subclass overrides it.
     */
    public boolean visit(ErrorRecoveryExpression exp) {
    	return false;
    }
        
    public void endVisit(ErrorRecoveryExpression exp){
    	//do nothing
    }
    
    public boolean visit(AssignmentExpression exp) {
    	return true;
    }
        
    public void endVisit(AssignmentExpression exp){
    	//do nothing
    }
    
    public boolean visit(RangeExpression exp) {
    	return true;
    }
        
    public void endVisit(RangeExpression exp){
    	//do nothing
    }
    
    public boolean visit(FunctionExpression exp) {
    	return true;
    }
        
    public void endVisit(FunctionExpression exp){
    	//do nothing
    }

    public boolean visit(SingleOperandExpression exp) {
    	return true;
    }
        
    public void endVisit(SingleOperandExpression exp){
    	//do nothing
    }

    public boolean visit(ReturnExpression exp) {
    	return true;
    }
        
    public void endVisit(ReturnExpression exp){
    	//do nothing
    }


}
