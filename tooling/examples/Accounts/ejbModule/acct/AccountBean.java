/*
 * Abstract entity bean whose Integer id and BigDecimal balance exist only as abstract getter and
 * setter pairs.
 */
package acct;

public abstract class AccountBean implements javax.ejb.EntityBean {
	public abstract Integer getId();

	public abstract void setId(Integer id);

	public abstract java.math.BigDecimal getBalance();

	public abstract void setBalance(java.math.BigDecimal balance);
}
