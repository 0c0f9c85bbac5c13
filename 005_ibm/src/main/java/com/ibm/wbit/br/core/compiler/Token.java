package com.ibm.wbit.br.core.compiler;

/**
 * This class defines a Token object used by the parser to parse expression strings.
 *
 */
public class Token {
	
	/**  create new object method */
	public static final String NEW_OBJECT_CREATOR = "createBO";
	
	/** copy business object method */
	public static final String BUSINESS_OBJECT_COPY = "copyBO";
	
	/** get bo property method */
	public static final String GET_PROPERTY = "getProperty";
	
	/** string type */
	public static final int    TK_STRING = 0;
	
	/** number type */
	public static final int    TK_NUMBER = 1;
	
	/** open bracket type */
	public static final int    TK_OPEN = 2;
	
	/** close bracket type */
	public static final int    TK_CLOSE = 3;
	
	/** comma type */
	public static final int    TK_COMMA = 4;
	
	/** identifier type */
	public static final int    TK_IDENTIFIER = 5;
	
	/** boolean type */
	public static final int    TK_BOOLEAN = 6;
	
	/** operator type */
	public static final int    TK_OPERATOR = 7;
	
	/** empty type */
	public static final int    TK_EMPTY = 8;
	
	/** period type */
	public static final int    TK_PERIOD = 9;
	
	/** error recovery type */
	public static final int    TK_ERR_REC = 10;
	
	/** assignment operator type */
	public static final int    TK_ASSIGNMENT = 11;
	
	/** character type */
	public static final int    TK_CHARACTER = 12;
	
	/** range value type */
	public static final int    TK_RANGE = 13;
	
	/** return type */
	public static final int    TK_RETURN = 14;
	
		
	/**
	 * The token is the substring of expression from offset, spanning lenght characters.
	 */
	private String expression;
	private int type;
	private int offset;
	private int lenght;	
	
	/**
	 * create a Token instance
	 * @param expression the expression string the Token belongs to
	 * @param type Token type
	 * @param offset Token offset
	 * @param lenght Token length
	 */
	Token(String expression, int type, int offset, int lenght) {
		this.expression = expression;
		this.type = type;
		this.offset = offset;
		this.lenght = lenght;
	}

	/**
	 * get the Token type
	 * @return type of Token
	 */
	public int getType() {
		return this.type;
	}

	/**
	 * get the identifier name of the Token
	 * @return identifier name of the Token
	 */
	public String getIdentifier() {
		// A token placed at the very end of the string yields "" instead of a substring. For
		// example, in "a+b" the token at offset 2 with length 1 is "b".
		return (this.offset == this.expression.length())? "" : this.expression.substring(this.offset, (this.lenght + this.offset));
	}

	/**
	 * get the start position of the Token.
	 * The start position number is a zero-based offset from the beginning of the expression string.
	 * @return the start position of the Expression
	 */
	public int getStartPosition() {
		return this.offset;		
	}
	
	/**
	 * get the end position of the Token
	 * The end position number is a zero-based offset from the beginning of the expression string.
	 * @return end position of the Token
	 */
	public int getEndPosition() {
		// The end position is inclusive: offset 4 with length 3 ends at 6. A zero-length token
		// ends at its own offset.
		if (this.lenght == 0) return this.offset;
		return this.offset + this.lenght - 1;		
	}

	/**
	 * get the length of the Token
	 * @return length of the Token
	 */
	public int getLength() {
		return this.lenght;
	}
	
	/**
	 * get the string of the Token
	 * @return string of the Token
	 */
	public String toString() {
		String result = null;
		// Unknown type codes print as TK_UNDEF.
		switch (this.type) {
			case TK_STRING : result = "TK_STRING("; break;
			case TK_ASSIGNMENT : result = "TK_ASSIGN("; break;
			case TK_BOOLEAN : result = "TK_BOOLEAN("; break;
			case TK_CLOSE : result = "TK_CLOSE("; break;
			case TK_IDENTIFIER : result = "TK_IDENTIFIER("; break;
			case TK_NUMBER : result = "TK_NUMBER("; break;
			case TK_OPEN : result = "TK_OPEN("; break;
			case TK_COMMA : result = "TK_COMMA("; break;
			case TK_OPERATOR : result = "TK_OPERATOR("; break;
			case TK_PERIOD : result = "TK_PERIOD("; break;
			case TK_EMPTY : result = "TK_EMPTY("; break;
			case TK_ERR_REC : result = "TK_ERR_REC("; break;
			case TK_CHARACTER : result = "TK_CHARACTER("; break;
			case TK_RANGE : result = "TK_RANGE("; break;
			case TK_RETURN : result = "TK_RETURN("; break;
			default : result = "TK_UNDEF("; break;
		}
		// For example, a number token for 12 prints as TK_NUMBER(12).
		return result + getIdentifier() + ")";
	}
	
	/**
	 * get the print string of the Token
	 * ex) TK_NUMBER(1234),5,4
	 * @return string of the Token
	 */
	public String printString() {
		return toString() + "," + this.offset + "," + this.lenght;
	}
}
