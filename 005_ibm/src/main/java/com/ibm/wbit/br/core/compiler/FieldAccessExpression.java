/*
 * Models a field access such as receiver.name in a rule expression. validate first validates the
 * receiver, then looks the name up among the fields of the receiver's type, falling back to an
 * attribute spelled with an "@" prefix. Each outcome either records a problem or leaves the
 * resolved field in place for getType and isWritable. A separate potential field, resolved from
 * the receiver's potential type, is filled only by setPotentielField and is read by
 * getPotentialType. Visiting walks only into the receiver.
 */
package com.ibm.wbit.br.core.compiler;

import com.ibm.wbit.br.cb.core.model.Context;
import com.ibm.wbit.br.cb.core.model.Field;
import com.ibm.wbit.br.cb.core.model.Type;
import com.ibm.wbit.br.core.Messages;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FieldAccessExpression extends Expression {
    //The field looked up for in the receiver's model context, for the field's type
    Field field;

    /**
     * Resolved from the receiver's potential type, not its actual type; it stays null until
     * setPotentielField runs.
     */
    Field potentialField;
    //Receiver expression.
    Expression receiver;

    //Token representing field name.
    Token fieldName;

    /**
     * Builds a node that already has a resolved field but no field-name token.
     */
    public static FieldAccessExpression create(String expression,
            Expression receiver, Field f, int startPosition, int endPosition) {
        return new FieldAccessExpression(expression, receiver, f, startPosition,
                endPosition);
    }

    FieldAccessExpression(String expression, Expression receiver, Field f,
            int startPosition, int endPosition) {
        super(expression, startPosition, endPosition);
        this.receiver = receiver;
        this.field = f;
    }

    /**
     * Parser path: only the name token is known here, and field stays null until validate resolves
     * it.
     */
    FieldAccessExpression(String expression, Expression receiver,
            Token fieldName, int startPosition, int endPosition) {
        super(expression, startPosition, endPosition);
        this.receiver = receiver;
        this.fieldName = fieldName;
    }

    public Token getFieldToken() {
        return fieldName;
    }

    public String getFieldName() {
        return fieldName.getIdentifier();
    }

    public Expression getReceiver() {
        return receiver;
    }

    /**
     * Reads the resolved field's type with no null check, so field must already be set; getType is
     * the null-tolerant variant.
     */
    public Type getReturnType() {
        return field.getType();
    }

    /**
     * The token holds an absolute offset, and subtracting getRootLength() turns it into a position
     * relative to this expression.
     */
    public int getFieldTokenStartPosition() {
        return getFieldToken().getStartPosition() - getRootLength();
    }

    public int getFieldTokenEndPosition() {
        return getFieldToken().getEndPosition() - getRootLength();
    }

    public boolean isFieldAccessExpression() {
        return true;
    }

    /**
     * Only the receiver is a child node; the field name is a token, so it is never visited.
     */
    void accept0(ExpressionVisitor visitor) {
        boolean visitChildren = visitor.visit(this);
        if (visitChildren) {
            receiver.accept(visitor);
        }
        visitor.endVisit(this);
    }

    public Type getType() {
        if (field == null)
            return null;
        return field.getType();
    }

    /**
     * The context argument is not used; the result comes from the field cached by
     * setPotentielField.
     */
    public Type getPotentialType(Context context) {
        if (potentialField == null)
            return null;
        return potentialField.getType();
    }

    public boolean isWritable() {
        if (field == null)
            return false;
        return field.isSettable();
    }

    /**
     * Merges the receiver's problems into this node's own list, so the returned list covers the
     * whole subtree.
     */
    protected ArrayList getAllProblems() {
        addProblems(receiver.getAllProblems());
        return problems;
    }

    /**
     * Stops at the receiver's failure, because a field cannot be looked up without the receiver's
     * type.
     */
    public boolean validate(Context context) {
        //First, validate the receiver expression.
        if (!receiver.validate(context)) {
            return false;
        }

        //Next, validate the field name.
        field = getField();
        // When the receiver has no type, the message uses a generic type word in place of a type
        // name.
        if (field == null || field.getName() == null) {
            Object[] args = new Object[2];
            args[0] = fieldName.getIdentifier();
            if (receiver.getType() != null) {
                args[1] = getReceiver().getType().getName();
            } else {
                args[1] = Messages.Problem__type;
            }
            addProblem(ProblemWrapper.fieldNotFound(startPosition, 0, args));
            return false;
        } else {

            // The names differ only when findField matched through the "@" fallback, for example
            // typing "id" found "@id". This is reported, but validation still succeeds.
            if (field.getName().compareTo(getFieldName()) != 0) {
                addProblem(ProblemWrapper.attributePrefixMissing(startPosition,
                        0, getFieldName()));
                return true;
            }
            // A wildcard-typed field is accepted only as the direct child of an assignment or a
            // single-operand expression. Anywhere else it records a problem and fails.
            if (field != null && field.getType() != null &&  getParent() != null &&
                    (field.getType().isXSDAny() || field.getType().isXSDAnyAttribute())) {        
                
                Expression parent = getParent();
                if (parent instanceof AssignmentExpression || parent instanceof SingleOperandExpression) {
                    return true;
                }
                
                addProblem(ProblemWrapper.xsdAnyUsedInExpression(startPosition, endPosition - startPosition));
                return false;
            }
        }

        return true;
    }

    public void setPotentielField(Context context) {
        potentialField = getPotentialField(context);
    }

    private Field getPotentialField(Context context) {
        Type type = receiver.getPotentialType(context);
        if (type != null) {
            return findField(type, fieldName.getIdentifier());
        }
        return null;
    }

    private Field getField() {
        Type type = receiver.getType();
        if (type != null) {
            return findField(type, fieldName.getIdentifier());
        }
        return null;
    }

    /**
     * Scans the type's fields for an exact name match. If none matches, it retries once with an
     * "@" prefix. The recursion is bounded because the retried name then starts with "@".
     */
    public static Field findField(Type type, String name) {
        List fields = type.getFields();
        Iterator iter = fields.iterator();

        while (iter.hasNext()) {
            Field field = (Field) iter.next();

            if (field.getName().equals(name)) {
                return field;
            }
        }
        //Attribute fields may be named with a "@" prefix, so search again with it.
        if (!name.startsWith("@")) {
            name = "@" + name;
            return findField(type, name);
        }
        return null;
    }
}
