package com.ibm.websphere.sibx.samp.stockquote.client;

/**
 * The quote data kept for one symbol: the current and previous prices and the time the current one
 * was received.
 */
public class SymbolData {

  private float currentPrice;
  private float previousPrice;
  private String timeReceived;

  public float getCurrentPrice() {
    return currentPrice;
  }

  public void setCurrentPrice(float currentPrice) {
    this.currentPrice = currentPrice;
  }

  public float getPreviousPrice() {
    return previousPrice;
  }

  public void setPreviousPrice(float previousPrice) {
    this.previousPrice = previousPrice;
  }

  public String getTimeReceived() {
    return timeReceived;
  }

  public void setTimeReceived(String timeReceived) {
    this.timeReceived = timeReceived;
  }
}
