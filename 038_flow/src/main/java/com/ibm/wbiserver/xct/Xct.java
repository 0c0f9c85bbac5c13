package com.ibm.wbiserver.xct;

import com.ibm.wbiserver.xct.annotation.Annotation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A cross-component trace (XCT) context: an id, the id of its parent, and the settings path
 * (module, component ...) it runs under. begin makes a context the thread's current one and
 * records "BEGIN id parent annotation"; end records "END id annotation" and returns to the context
 * current before. XCT is on while the logger "com.ibm.wbiserver.xct.Xct" is loggable at FINE; its
 * level is the detail of the records.
 */
public class Xct {

  static final Logger LOGGER = Logger.getLogger(Xct.class.getName());

  private static final ThreadLocal<Xct> current = new ThreadLocal<Xct>();

  private static final Settings settings = new Settings();

  private final String id;

  private final String parentId;

  private final List<String> path;

  /** The thread's context before this one began. */
  private Xct previous;

  Xct(String id, String parentId, List<String> path) {
    this.id = id;
    this.parentId = parentId;
    this.path = path == null ? Collections.<String>emptyList() : Collections.unmodifiableList(new ArrayList<String>(path));
  }

  public static class Settings {

    public boolean isEnabled() {
      return LOGGER.isLoggable(Level.FINE);
    }
  }

  /**
   * A context whose parent is not known.
   */
  public static final class UnknownXct {

    private UnknownXct() {
    }

    public static Xct make(List<String> path) {
      return new Xct(UUID.randomUUID().toString(), null, path);
    }
  }

  public static Settings settings() {
    return settings;
  }

  /**
   * @return the thread's current context; a thread without one gets a new context of unknown parent.
   */
  public static Xct current() {
    Xct xct = current.get();
    return xct == null ? UnknownXct.make(null) : xct;
  }

  /**
   * @param s the string form, see {@link #toString()}.
   */
  public static Xct fromString(String s) {
    String[] parts = s.trim().split(" ", 2);
    List<String> path = parts.length > 1 ? Arrays.asList(parts[1].split("/")) : null;
    return new Xct(parts[0], null, path);
  }

  /**
   * @return a child context with the given settings path.
   */
  public Xct make(List<String> path) {
    return new Xct(UUID.randomUUID().toString(), id, path);
  }

  public String getId() {
    return id;
  }

  public List<String> getPath() {
    return path;
  }

  public boolean isEnabled() {
    return settings.isEnabled();
  }

  public Level getLevel() {
    Level level = null;
    for (Logger l = LOGGER; l != null && level == null; l = l.getParent()) {
      level = l.getLevel();
    }
    return level == null ? Level.INFO : level;
  }

  public void begin(Annotation annotation) {
    previous = current.get();
    current.set(this);
    LOGGER.log(Level.FINE, "BEGIN " + id + ' ' + parentId + ' ' + annotation);
  }

  public void end(Annotation annotation) {
    LOGGER.log(Level.FINE, "END " + id + ' ' + annotation);
    if (current.get() == this) {
      current.set(previous);
    }
  }

  /**
   * @return the id, then the settings path joined by '/' if there is one.
   */
  public String toString() {
    StringBuilder sb = new StringBuilder(id);
    for (int i = 0; i < path.size(); i++) {
      sb.append(i == 0 ? ' ' : '/').append(path.get(i));
    }
    return sb.toString();
  }
}
