package com.ibm.wbit.br.core.compiler;

import com.ibm.wbit.model.utils.problems.Problem;

import java.util.ArrayList;
import java.util.NoSuchElementException;

/**
 * The TokenStream is a simple lexical scanner for rule expressions. The use of a lexical scanner
 * allows most of the validation to be done during tokenization.
 */

public class TokenStream {
	private static final String copyright = "Licensed Material - Property of Sample Company " + //$NON-NLS-1$
			" 5724-I66, 5724-L01 (C) Copyright Sample Company 2005, 2011 - All Rights Reserved. " + //$NON-NLS-1$
			"Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure ".intern() + //$NON-NLS-1$
			"restricted by GSA ADP Schedule Contract with Sample Company.".intern(); //$NON-NLS-1$

    String expression;

    int position = 0; // position 0 is the first character in expression

    /**
     * This holds tokens scanned but not yet consumed: at most one from peek, or the whole
     * expression when precomputed.
     */
    ArrayList nextTokens = new ArrayList();
    /**
     * Problems are kept in the order found, and the list is never cleared.
     */
    ArrayList errors = new ArrayList();
    Token previous;

    /**
     * These characters end a word, number or identifier. '.' is one of them, so "b.c" and "10.412"
     * are split at the period, while '"', '?' and '@' are not separators.
     */
    private static final String SEPARATORS = " (),.|&+-*/%<>=!':"; //$NON-NLS-1$

    /**
     * These are the characters allowed after a backslash in a string literal.
     */
    private static final String ESCAPE_CHARACTERS = "btnfr'\"";  //$NON-NLS-1$
    /**
     * DEBUG
     * 
     * @param args
     */
    public static void main(String[] args) {
        // This is a debug driver. NULL is printed wherever a scan recorded a problem instead of a
        // token.
        String[] expressions = { "a + emp... c' 'c ' 'c + bcd", //$NON-NLS-1$
                "\"abc\" \" sdf\"  \"bd + ef", //$NON-NLS-1$
                "a = b.c + d<e + d<=e", //$NON-NLS-1$
                "0.23 + 10.412 10 1r4.23 12.1r23",  //$NON-NLS-1$
                "customer   age *", //$NON-NLS-1$
                "customer age * 20:foo a:" }; //$NON-NLS-1$

        for (int i = 0; i < expressions.length; i++) {
            String exp = expressions[i];
            TokenStream ts = new TokenStream(exp, false);

            System.out.println(">>>> '" + exp + "'"); //$NON-NLS-1$ //$NON-NLS-2$
            while (ts.hasNext()) {
                Token tok = ts.next();
                if (tok != null)
                    System.out.print(tok.printString());
                else
                    System.out.print("NULL"); //$NON-NLS-1$
                System.out.print(" - "); //$NON-NLS-1$
            }
            System.out.println(""); //$NON-NLS-1$
        }
    }

    /**
     * Creates a new lexical scanner for the provided expression.
     * 
     * @param expression
     *            the string to be tokenized.
     * @param precompute
     *            whether the whole expression is tokenized up front.
     */

    public TokenStream(String expression, boolean precompute) {
        this.expression = expression;
        // Every token is scanned here and queued, and null results from problems are dropped. All
        // problems are therefore in errors before the first token is read.
        if (precompute) {
            ArrayList tokens = new ArrayList();
            while (position < expression.length()) {
                Token t = next();
                if (t != null)
                    tokens.add(t);
            }
            nextTokens = tokens;
        }
    }

    /**
     * returns true if there are more tokens to be parsed.
     */
    public boolean hasNext() {
        // Queued tokens keep the stream going after position has reached the end, as in precompute
        // mode.
        if (position >= expression.length() && nextTokens.size() <= 0)
            return false;
        return true;
    }

    /**
     * return the next token in the stream, but does not advance or consume the token.
     */
    public Token peek() {
        // A null result means a problem was recorded and is not queued, so the next call scans
        // again from the already advanced position.
        if (nextTokens.size() == 0) {
            Token t = next();
            if (t != null)
                nextTokens.add(t);
            return t;
        } else {
            return (Token) nextTokens.get(0);
        }
    }

    public int getPosition() {
        return position;
    }

    public Token next() {
        // previous is whatever the last scan returned, including tokens dequeued after peek or
        // precompute, and null after a problem. The unary minus, true/false, "and" and return
        // checks read it, and treat null like the start of the expression.
        previous = next1();
        return previous;
    }

    /**
     * return the index at which the next separator could be found.
     */
    private int indexOfSeparator() {

        int searchPosition = position;
        // The ':' of an "xsd:" or "@xsd:" prefix is not a separator, so the word runs on to the
        // first separator after the prefix. With none, the expression length is returned.
        if (expression.startsWith("xsd:", position)) searchPosition = searchPosition + "xsd:".length(); //$NON-NLS-1$
        else if (expression.startsWith("@xsd:", position)) searchPosition = searchPosition + "@xsd:".length(); //$NON-NLS-1$ 

        int result = expression.length();

        for (int i = 0; i < SEPARATORS.length(); i++) {
            char separator = SEPARATORS.charAt(i);
            int index = expression.indexOf(separator, searchPosition);
            if (index >= 0)
                result = Math.min(result, index);
        }
        return result;
    }

    /**
     * Find separator starting from the specified index.
     * 
     * @param start
     */
    private int indexOfSeparator(int start) {
        int lastPosition;
        // Move the (current) position to the start position
        lastPosition = this.position;
        // position is moved temporarily because indexOfSeparator() reads it, and it is restored
        // before returning.
        this.position = start;
        // Calculates the index.
        start = this.indexOfSeparator();
        // Reset the position to the last position.
        this.position = lastPosition;
        return start;
    }

    public Problem[] getErrors() {
        // Each call returns a new array.
        Problem[] result = new Problem[errors.size()];
        return (Problem[]) (errors.toArray(result));
    }

    private void addProblem(Problem problem) {

        errors.add(problem);
        // Consuming the problem's length is how a failed test moves past bad text. Problems sized
        // to the rest of the expression therefore end the scan.
        position += problem.getLength();
    }

    /**
     * Creates a token from the current position up to stopPosition and advances the position. All
     * positions are 0 indexed. For example, the token corresponding to the first character in the
     * expression will have position = 0, length = 1. The token corresponding to the last character
     * in the string will have position = n-1, length = 1. (where n is the number of characters).
     * 
     * @param tokType
     *            an integer describing the type of this token. the integer should relate to the
     *            integers defined in Token.
     * @param stopPosition
     *            the index just past the end of the token.
     */
    private Token createToken(int tokType, int stopPosition) {
        Token tok = new Token(expression, tokType, position, stopPosition - position);
        // A token that starts on the last character always leaves position at the end of the
        // expression, whatever stopPosition says. Otherwise position moves to stopPosition, so
        // position minus the token's length gives back its start, which deleteToken relies on.
        if (position + 1 == expression.length()) position = expression.length();
        else
            position = stopPosition;
        return tok;
    }

    /**
     * This only undoes createToken when position still sits at that token's stop position.
     * Negative and real numbers both rewind this way.
     */
    private void deleteToken(Token tok) {
        position = position - tok.getLength();
    }

    private Token next1() {
        // The basic strategy is to pass the rest of the expression to a set
        // of getXXXX() methods which return instances of Token if they
        // recognize a specific token type at the current location. If
        // the stream of characters do not conform to any of the token types,
        // then create an Error object.

        // These sets of getXXX() methods actually mutate the state of TokenStream
        // to reflect the parsing position. This is to make it easier to record
        // the appropriate errors.

        Token token = null;

        // Calling past the end throws. A null result only means a problem was recorded.
        if (hasNext() == false) {
            throw new NoSuchElementException();
        }

        if (nextTokens.size() > 0) {
            token = (Token) nextTokens.remove(0);
            return token;
        }

        char curChar = getNextChar();

        // The tests are tried in order; the first one that produces a token wins.
        // 1. if the expected character is satisfied but the further validation fails, the
        // test adds the appropriate error on the spot
        // 2. if the expected character does not match, the test returns null.
        // 3. if no test matches, and no errors are recorded, add an unknown token error.

        if ((token = getSingleToken(curChar)) != null) {
            skipWhitespace();
            return token;
        }

        // This must run before the number test so a unary minus can absorb the number after it.
        if ((token = getSingleCharOperatorToken(curChar)) != null) {
            skipWhitespace();
            return token;
        }

        // This must run before the operator test so a '<' with a later '?' becomes an empty
        // element rather than less-than.
        if ((token = getEmptyToken(curChar)) != null) {
            skipWhitespace();
            return token;
        }

        if ((token = getMultiCharOperatorToken(curChar)) != null) {
            skipWhitespace();
            return token;
        }

        if ((token = getCharToken(curChar)) != null) {
            skipWhitespace();
            return token;
        }

        if ((token = getNumberToken(curChar)) != null) {
            skipWhitespace();
            return token;
        }

        // This must run before the identifier test so the word "return" is not taken as an
        // identifier.
        if ((token = getReturnToken(curChar)) != null) {
            skipWhitespace();
            return token;
        }

        if ((token = getIdentifierToken(curChar)) != null) {
            skipWhitespace();
            return token;
        }

        if ((token = getStringToken(curChar)) != null) {
            skipWhitespace();
            return token;
        }

        if ((token = getColonToken(curChar)) != null) {
            skipWhitespace();
            return token;
        }

        // errors is never cleared, so an unknown token is reported only while the stream has no
        // problems at all. Its length runs to the end of the expression, so addProblem moves
        // position there and scanning stops. Once other problems exist, one character is skipped
        // instead.
        if (errors.isEmpty()) {
            int index = indexOfSeparator();
            Object[] args = new Object[1];
            args[0] = expression.substring(position, index);
            this
                    .addProblem(ProblemWrapper.unknownTokenType(position,
                            expression.length() - position, args));
        } else
            position++;
        return null;
    }

    private void skipWhitespace() {

        if (position >= expression.length())
            return;
        char curChar = expression.charAt(position);
        while (Character.isWhitespace(curChar)) {
            position++;
            if (position >= expression.length())
                break;
            curChar = expression.charAt(position);
        }
    }

    private char getNextChar() {
        if (position >= expression.length())
            return expression.charAt(position - 1); // atleast return the last
        // character
        char curChar = expression.charAt(position);
        // If only whitespace remains, position ends at the end and the returned blank character
        // matches no test.
        skipWhitespace();
        if (position < expression.length())
            curChar = expression.charAt(position);
        return curChar;
    }

    /**
     * single character tokens include: '(', ')', ',' and '.'
     */

    private Token getSingleToken(char curChar) {

        int type = -1;
        if (curChar == '(')
            type = Token.TK_OPEN; // left parenthesis
        else if (curChar == ')')
            type = Token.TK_CLOSE; // right parenthesis
        else if (curChar == ',')
            type = Token.TK_COMMA; // comma
        else if (curChar == '.')
            type = Token.TK_PERIOD; // period

        if (type == -1) // didn't recognize any special characters in set
            return null;
        return createToken(type, position + 1);
    }

    /**
     * Returns a token if one of ('/','*','+','-','%') is found. A minus that follows an operator or
     * '(' (or starts the expression) and is followed by a number yields a negative number token.
     */

    private Token getSingleCharOperatorToken(char curChar) {

        if ("/*+-%".indexOf(curChar) != -1) { //$NON-NLS-1$

            boolean handleNegativeNum = false;
            boolean isPreviousTokenOperator = true;
            Token operatorTok;

            // All for handling unary minus
            if (previous != null) {
                // Only operator (7) and left parenthesis (2) tokens make a following minus unary.
                // With no previous token, as at the start or after a failed scan, the minus is
                // unary too. A lone '=' is type 11, so a minus after it stays a plain operator.
                isPreviousTokenOperator = (previous.getType() == Token.TK_OPERATOR) // operator
                        || (previous.getType() == Token.TK_OPEN); // left parenthesis
            }

            // condition if the previous token is an operator, then this is a unary minus sign
            if (expression.charAt(position) == '-' && (isPreviousTokenOperator)) {
                handleNegativeNum = true;
            }

            operatorTok = createToken(Token.TK_OPERATOR, position + 1); // operator

            if (handleNegativeNum) {
                // Possible to have empty space in between the unary sign and the number.
                int whiteSpaceStart = position;
                skipWhitespace();
                int whiteSpaceEnd = position;

                // Need to know if a number follows the minus sign
                Token numberTok = (position < expression.length()) ? getNumberToken(expression
                        .charAt(position)) : null;
                if (numberTok == null) {
                    return operatorTok;
                } else {
                    int stopPosition = position;

                    // This rewinds to the minus sign. For "(-  12)" the minus is at 1, whitespace
                    // runs from 2 to 4 and the number from 4 to 6. The two deletes bring position
                    // to 3, dropping the 2 whitespace characters brings it to 1, and the result is
                    // one number token at 1 with length 5.
                    deleteToken(numberTok);
                    deleteToken(operatorTok);
                    position -= (whiteSpaceEnd - whiteSpaceStart);

                    // A number token spanning the minus sign and the number
                    Token negativeNumTok = createToken(Token.TK_NUMBER, stopPosition); // number
                    return negativeNumTok;
                }
            } else
                return operatorTok;
        }
        return null;
    }

    /**
     * Returns a token if the character matches the pattern for empty elements. Empty elements take
     * the form "<identifier> ?" or "<identifier> ??". This test checks to see if there is a "?"
     * before the next instance of "<".
     * 
     * Empty element creates tokens that are similar to identifiers.
     */
    private Token getEmptyToken(char curChar) {

        if (curChar != '<')
            return null;

        // The element spans from '<' to the first '?' with no other '<' in between, swallowing
        // whatever lies between, spaces included. "<a>??" takes both question marks.
        int endPos = expression.indexOf('?', position);
        if (endPos == -1)
            return null;

        if (endPos < (expression.length())) {
            int index = expression.indexOf('<', position + 1);
            if ((index != -1) && (index < endPos))
                return null;
        }

        // Support the empty element form "<id> ??" by advancing endPos past the extra question mark.
        if (((endPos + 1) < expression.length()) && (expression.charAt(endPos + 1) == '?'))
            endPos++;

        return createToken(Token.TK_EMPTY, endPos + 1); // empty element
    }

    /**
     * Multi-character operators include: <=, <, >, =, !, &&, >=, ==, != and ||
     */

    private Token getMultiCharOperatorToken(char curChar) {

        Token token = null;
        int type = Token.TK_OPERATOR; // operator

        // At the last character, '=' yields an equal token (11), '<' and '>' yield operators, and
        // '!' yields nothing.
        if ((position + 1) >= expression.length()) // no character follows
        {

            if ("<>=!".indexOf(curChar) == -1) { //$NON-NLS-1$
                return null;
            }
            if (curChar == '=') {
                token = createToken(Token.TK_ASSIGNMENT, position + 1); // equal
            } else
            if (curChar == "<>=!".charAt(3)) { //$NON-NLS-1$
                // a lone '!' at the end of the expression is not a token
            }
            else if ("<>=!".indexOf(curChar) != -1) { //$NON-NLS-1$

                int operatorValue = Token.TK_OPERATOR; // operator

                token = createToken(operatorValue, position + 1);
            }

        } else {
            char nextChar = expression.charAt(position + 1);

            if ("<>=!".indexOf(curChar) != -1) { //$NON-NLS-1$

                // Any of "<>=!" followed by '=' is one two-character operator, so "==" is type 7
                // while a single '=' is type 11.
                if ("=".indexOf(nextChar) != -1) { //$NON-NLS-1$

                    int operatorValue = Token.TK_OPERATOR; // operator

                    token = createToken(operatorValue, position + 2);

                } else {

                    if (curChar == '=') {
                        type = Token.TK_ASSIGNMENT; // equal
                    }

                    token = createToken(type, position + 1);
                }
            }

            else if ("&|".indexOf(curChar) != -1) //$NON-NLS-1$
            {

                int index = "&|".indexOf(curChar); //$NON-NLS-1$
                if ("&|".charAt(index) == nextChar) { //$NON-NLS-1$
                    Token doubleToken = createToken(Token.TK_OPERATOR, position + 2); // operator

                    token = doubleToken;
                } else { // Here only one is found followed by a non & or | and
                    // assumed to be logical and and or operators - syntax
                    // error.
                    Object[] args = { new Character(curChar) };
                    // A single '&' or '|' becomes a problem of length 1, which moves position past
                    // it, and no token is returned.
                    this.addProblem(ProblemWrapper.unexpectedChar(position, 1, args));
                }

            }
        }

        return token;
    }

    /**
     * Character type tokens are notated with the single quotation delimiter. Anything between
     * is captured into one token.
     */
    private Token getCharToken(char curChar) {
        Token tok = null;
        if (curChar == '\'') {
            int index = indexOfSeparator();

            // The second single quotation is searched for as the stop index of this literal.
            int index2 = expression.indexOf('\'', position + 1);
            // Everything between the single quotes is taken as it is, with no escape handling and
            // no length limit.
            if (index2 != -1) {
                index = index2 + 1; // index on the index of the second quoted
                                    // character plus one
            } else {
                // An unclosed literal is a problem running to the end of the expression, so it
                // ends the scan.
                index = indexOfSeparator(position + 1);
                Object[] args = new Object[1];
                args[0] = expression.substring(position, index);
                this.addProblem(ProblemWrapper.unclosedCharacterLiteral(position, expression
                        .length()
                        - position, args));
                return null;
            }
            tok = createToken(Token.TK_CHARACTER, index); // character
        }
        return tok;
    }

    /**
     * The text must parse as an int (a fraction need only be digits) unless it ends in 'L' or 'l',
     * in which case it must parse as a long. A trailing 'f' or 'F' is dropped only when checking a
     * fraction. Fraction failures outside the long branch return false without a problem. An empty
     * string has no non-digit, so it would be reported as out of range.
     */
    private boolean checkNumberFormat(int start, int stop, boolean isFixedPrecision) {
        // Get the value of number
        String str = expression.substring(start, stop);
        char lastChar = str.length() > 0 ? str.charAt(str.length() - 1) : 0;

        if (isFixedPrecision && ((lastChar == 'f') || (lastChar == 'F')))
            str = str.substring(0, str.length() - 1);

        // If the number is long
        if ((lastChar == 'L') || (lastChar == 'l')) {
            str = str.substring(0, str.length() - 1);
            try {
                new Long(str);
            } catch (NumberFormatException nfe) {

                Object[] args = new Object[3];
                args[0] = str;

                // When several characters are not digits, the last one found is the one reported.
                for (int i = 0; i < str.length(); i++) {
                    if (!Character.isDigit(str.charAt(i)))
                        args[1] = new Character(str.charAt(i));
                }

                if (args[1] != null)
                    this.addProblem(ProblemWrapper.invalidCharInNumber(position, stop - position,
                            args));
                else {
                    args[1] = new Long(Long.MIN_VALUE);
                    args[2] = new Long(Long.MAX_VALUE);
                    this.addProblem(ProblemWrapper.valueNotInRange(start, stop - start, args));
                }
                return false;
            }
            return true;
        } else {
            try {
                new Integer(str);
            } catch (NumberFormatException nfe) {

                if (isFixedPrecision) {
                    // errors in the fractional part are not reported
                    for (int i = 0; i < str.length(); i++) {
                        if (!Character.isDigit(str.charAt(i)))
                            return false;
                    }
                    return str.length() > 0;
                }

                Object[] args = new Object[3];
                args[0] = str;
                for (int i = 0; i < str.length(); i++) {
                    if (!Character.isDigit(str.charAt(i)))
                        args[1] = new Character(str.charAt(i));
                }
                if (args[1] != null) {
                    this.addProblem(ProblemWrapper.invalidCharInNumber(position, stop - position,
                            args));
                    return false;
                }

                args[1] = new Integer(Integer.MIN_VALUE);
                args[2] = new Integer(Integer.MAX_VALUE);
                this.addProblem(ProblemWrapper.valueNotInRange(start, stop - start, args));
                return false;
            }
            return true;
        }
    }

    /**
     * gets a token for a number; the number may be an integer or a floating point number.
     * 
     * @param curChar
     */

    private Token getNumberToken(char curChar) {
        Token tok = null;
        if (Character.isDigit(curChar)) {
            int index = indexOfSeparator();

            // Check for valid number
            if (!checkNumberFormat(this.position, index, false))
                return null;

            tok = createToken(Token.TK_NUMBER, index); // number
            // For "10.412" the token "10" (0 to 2) is made first. The fraction "412" runs from 3
            // to 6 and checks out, so the token is rewound and recreated as "10.412" (0 to 6). For
            // "10." the empty fraction fails, so "10" is returned and the period is left for the
            // next scan.
            if ((index < expression.length()) && (expression.charAt(index) == '.')) {
                // is a real number (assumption).
                int endIndex = indexOfSeparator(index + 1);
                // Check for valid fractional part
                if (!checkNumberFormat(index + 1, endIndex, true)) {
                    return tok;
                }
                deleteToken(tok);

                tok = createToken(Token.TK_NUMBER, endIndex); // number

            }
        }
        return tok;
    }

    /**
     * returns a token for identifiers. Mainly to be used for identifiers of method names, data
     * items, variables, etc.
     * 
     * "true" and "false" are boolean tokens unless preceded by a period, in which case they are
     * identifiers. "and" is a colon token unless preceded by a period. An identifier followed by
     * "..." is an empty element.
     */
    @SuppressWarnings("nls")
	private Token getIdentifierToken(char curChar) {

        Token tok = null;
        int type;

        // These are checked before the general rule below, which reports ':' inside an identifier
        // as an invalid character.
        if (expression.startsWith("xsd:any", position)) {
            int index = position + "xsd:any".length();
            tok = createToken(Token.TK_IDENTIFIER, index); // identifier
            return tok;
        }
    
        if (expression.startsWith("@xsd:anyAttribute", position)) {
            int index = position + "@xsd:anyAttribute".length();
            tok = createToken(Token.TK_IDENTIFIER, index); // identifier
            return tok;
        }

        // Identifiers may also start with '@'.
        if (Character.isJavaIdentifierStart(curChar)
                || ("@".compareTo(curChar + "")) == 0) {
            int index = indexOfSeparator();
            String str = expression.substring(position, index);
            // Character 0 already passed the start test, so only the rest must be identifier parts
            // and '@' is accepted only in front.
            for (int i = 1; i < str.length(); i++) {
                Object[] args = { str, null };
                if (!Character.isJavaIdentifierPart(str.charAt(i))) {
                    args[1] = new Character(str.charAt(i));

                    this.addProblem(ProblemWrapper.invalidCharInIndentifier(position, index
                            - position, args));

                    return null;
                }
            }

            if ("true".equals(str) || "false".equals(str)) {
                //if the previous thing was a period, then it a boolean root reference
                if (previous != null && previous.getType() == Token.TK_PERIOD) { // period
                    type = Token.TK_IDENTIFIER; // identifier
                } else {
                	type = Token.TK_BOOLEAN; // true/false
                }
            } else {
                // "and" gets type 13, the same type getColonToken gives ':'.
                if ("and".equals(str)) { //$NON-NLS-1$ 
                    if (previous == null || previous.getType() != Token.TK_PERIOD) { // period
                        //could be an instance of the operator "and"
                        type = Token.TK_RANGE; // colon
                        
                    } else {
                        type = Token.TK_IDENTIFIER; // identifier
                    }
                } else if (index + 3 <= expression.length()) {
                    String ellipsis = expression.substring(index, index + 3);
                    if ("...".equals(ellipsis)) { //$NON-NLS-1$
                        type = Token.TK_EMPTY; // empty element
                        index += 3;
                    } else {
                        type = Token.TK_IDENTIFIER; // identifier
                    }
                } else {
                    type = Token.TK_IDENTIFIER; // identifier
                }
            }
            tok = createToken(type, index);
            return tok;
        }
        return tok;
    }

    /**
     * returns a string token. Strings are delimited by double quotes and may contain Java escape
     * sequences; invalid escape sequences are reported.
     * 
     * @param curChar
     */
    private Token getStringToken(char curChar) {

        Token strToken = null;

        if (curChar == '\"') {
            int index = -1;

            // get the closing quote
            // quotes preceded by an odd number of backslashes are escaped, so
            // get the next quote

            int indexOfNextQuote = this.position; // string begins at
            // this.position
            while (indexOfNextQuote + 1 < this.expression.length()) {
                // A quote preceded by an odd number of backslashes does not end the string, so in
                // "a\"b" the middle quote is skipped. If the opening quote is the last character,
                // this loop never runs and the string counts as unclosed.
                indexOfNextQuote = this.expression.indexOf('\"', indexOfNextQuote + 1);

                if (indexOfNextQuote == -1) {
                    index = -1;
                    break;
                } else if (!(isCharEscaped(this.expression, indexOfNextQuote))) {
                    index = indexOfNextQuote;
                    break;
                }

            }

            if (index < 0) // string delimiter not found
            {
                index = indexOfSeparator(position + 1); // Start searching for
                // the separator at
                // position + 1
                Object[] args = { this.expression.substring(this.position, index) };

                this
                        .addProblem(ProblemWrapper.unclosedStringLiteral(position,
                                expression.length() - position, args));

                return null;
            }

            // check for invalid escape sequence characters
            addEscapeCharProblems(this.expression.substring(position, index + 1));

            strToken = createToken(Token.TK_STRING, index + 1); // string

        }
        return strToken;
    }

    private boolean isEscapeCharacter(char c) {
        for (int i = 0; i < ESCAPE_CHARACTERS.length(); i++) {
            if (ESCAPE_CHARACTERS.charAt(i) == c)
                return true;
        }
        return false;

    }

    /**
     * This scans the whole literal, quotes included. Each backslash flips the expectation, so in
     * "\\n" the second backslash cancels the first and 'n' is plain text, while "\q" is reported.
     */
    @SuppressWarnings("nls")
	private void addEscapeCharProblems(String str) {

        int indexOfBackSlash = 0;
        boolean escapeCharIsExpected = false; // toggled by each backslash; a character
        // following an odd run of backslashes must be
        // a valid escape character

        while (indexOfBackSlash < str.length()) {

            char c = str.charAt(indexOfBackSlash++);

            if (c == '\\') {
                escapeCharIsExpected = !escapeCharIsExpected;
            } else if (escapeCharIsExpected && !isEscapeCharacter(c)) {
                Object[] args = { Character.toString('\\') + Character.toString(c) };
                errors.add(ProblemWrapper.invalidEscapeSequence(position, expression.length()
                        - position, args));
                escapeCharIsExpected = false;
            } else {
                escapeCharIsExpected = false;
            }

        }
    }

    /**
     * returns true if the characters is preceded by an odd number of escape characters, false if
     * preceded by an even number (or none) of escape characters
     * 
     * */
    private boolean isCharEscaped(String str, int index) {

        boolean escaped = false;
        // This counts the unbroken run of backslashes just before index. One or three means
        // escaped; two means they escape each other.
        while (index > 0 && str.charAt(--index) == '\\') {
            escaped = !escaped;
        }
        return escaped;
    }

    /**
     * single character tokens include: ':'
     */
    private Token getColonToken(char curChar) {
        Token colon = null;
        if (curChar == ':') {
            colon = createToken(Token.TK_RANGE, this.getPosition()+1); // colon
        }
        return colon;
    }

    /**
     * returns a token if the reserved word "return" is found, unless it follows a period.
     */
    private Token getReturnToken(char curChar) {
        int length = "return".length(); //$NON-NLS-1$
        Token returnToken = null;
        // The whole word up to the next separator must equal "return", so "returns" is left to the
        // identifier test. After a period, "return" is an identifier too.
        if ("return".equals(expression.substring(position, indexOfSeparator()))&& (previous==null || previous.getType()!=Token.TK_PERIOD)) { //$NON-NLS-1$
            returnToken = createToken(Token.TK_RETURN, this.getPosition() + length); // return
        }
        return returnToken;
    }

}
