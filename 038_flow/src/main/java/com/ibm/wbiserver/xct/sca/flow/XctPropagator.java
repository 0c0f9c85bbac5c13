package com.ibm.wbiserver.xct.sca.flow;

import com.ibm.ffdc.Manager;
import com.ibm.wbiserver.xct.Xct;
import com.ibm.wbiserver.xct.annotation.Annotation;
import com.ibm.wsspi.monitoring.sca.observer.Operation;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public abstract class XctPropagator extends ObserverFactory {

  /**
   * The context we pass around
   */
  private transient Xct ctx;

  /**
   * String form of the context, rehydrated on demand by {@link #getCtx()}
   */
  private transient String parentAsString;

  /**
   * SCDL namespace for a Component
   */
  public final static String SCA_COMPONENT_KIND = //
      "http://www.ibm.com/xmlns/prod/websphere/scdl/6.0.0:Component";

  protected final void process(Operation operation, FlowState state) {

    // Nothing to do while XCT is disabled.
    if (!Xct.settings().isEnabled()) {
      return;
    }

    try {
      if (TRACER.isLoggable(TRACE_LEVEL)) {
        TRACER.log(TRACE_LEVEL, getClass().getSimpleName() + " " + state);
      }
      maintainXctContext(operation, state);
    } catch (Exception ex) {
      // Failures are only logged, so an error in context tracking never breaks the observed
      // invocation; this includes the IllegalStateException from an unhandled state.
      Manager.Ffdc.log(ex, this, getClass().getName(), "58");
    }
  }

  /**
   * Track the context change between flow states. Maintain the (active) context associated with an operation, if
   * any. Manage context source and propagation. On import, replicate the prescribed context to this thread and
   * associate it with the operation. On export, access the outbound operation's associated context, if any, and
   * leave it in a condition suitable for the exiting thread to propagate it.
   */
  final void maintainXctContext(Operation operation, FlowState state) {

    switch (state) {
      case preImportInvoke: {
        // Begin Xct from the held context & new Annotation
        final List<String> path = Collections.emptyList();
        begin(getCtx(), path, operation, state);
        break;
      }
      case preRefInvoke: {
        // Continue Xct from parent context & extend its abridged path
        final Xct parent = this.ctx;
        // Reads the field directly, so a context held only in string form is not rehydrated here;
        // a null parent is logged but still falls through to begin an unknown-parent child.
        if (parent == null) {
          Manager.Ffdc.log(new IllegalStateException(), this, getClass().getName(), "79");
        }
        begin(parent, Utils.getPath(), operation, state);
        break;
      }
      case preTargetInvoke: {
        // Begin Xct from import context & new Annotation
        final List<String> path = Utils.getXctSettingsPath(operation);
        begin(getCtx(), path, operation, state);
        break;
      }
      case preResultRetrieve:
      case preCallback: {
        final List<String> path = Collections.emptyList();
        begin(getCtx(), path, operation, state);
        break;
      }
      case preSubmitResult:
      case preSubmitCallback: {
        final List<String> path = Collections.emptyList();
        // Submit states continue from the thread's current context, not the one held by this
        // propagator.
        begin(Xct.current(), path, operation, state);
        break;
      }
      case preSubmitInvoke:
      case postSubmitInvoke:
      case failedSubmitInvoke:
        trace(state.toString());
        break;

      // Each post and failed state falls through to the shared end below.
      case postCallback:
      case postImportInvoke:
      case postSubmitCallback:
      case postSubmitResult:
      case postTargetInvoke:
      case failedCallback:
      case failedImportInvoke:
      case failedSubmitCallback:
      case failedSubmitResult:
      case failedTargetInvoke:

      case postRefInvoke:
      case postResultRetrieve:
        // End curCtx with close Annotation
        end(operation, state);
        break;
      case failedRefInvoke:
      case failedResultRetrieve:
      case timeoutResultRetrieve:
        // End curCtx with close Annotation
        end(operation, state);
        break;
      default:
        throw new IllegalStateException(state.toString());
    }

  }

  /**
   * Create a child XCT of the given parent (or of an unknown one), begin it with an annotation if enabled, and
   * keep it as our context.
   */
  private void begin(Xct parent, List<String> path,
      Operation operation, FlowState state) {
    // With no parent, an unknown-parent context is created so the path is still recorded.
    Xct xct = parent == null
        ? Xct.UnknownXct.make(path)
        : parent.make(path);

    if (xct.isEnabled()) {
      final Annotation beginAnno = Annotations.makeAnnotation(operation, xct.getLevel(), state);
      xct.begin(beginAnno);
    }
    // The new context is kept even when it is disabled and no begin annotation was written.
    setCtx(xct);
  }

  /**
   * Close the current Xct.
   */
  private void end(Operation p, FlowState state) {

    // Closes the thread's current context, not the held one; the held context is left as is.
    final Xct xct = Xct.current();
    if (xct.isEnabled()) {
      final Annotation endAnno = Annotations.makeAnnotation(p, xct.getLevel(), state);
      xct.end(endAnno);
    }
  }

  /**
   * Append our current execution state to current trace output. This method is used by derived classes when
   * formatting trace messages to indicate the current execution state of the target operation, which may be
   * accessed via {@link #getCtx()}.
   * 
   * @see ObserverFactory#appendState(Appendable)
   */
  @Override
  void appendState(Appendable app) throws IOException {
    // The string form takes precedence; nothing is appended when no context is held.
    if (this.parentAsString != null) {
      app.append(this.parentAsString);
    } else {
      if (ctx != null) {
        app.append(this.ctx.toString());
      }
    }
  }

  /**
   * If {@link #ctx} is not defined, the context may be held in string form, {@link #parentAsString}, in which
   * case it is rehydrated.
   * 
   * @return the (rehydrated, as necessary) context, or null if none is held
   */
  Xct getCtx() {

    // Rehydration is not cached: each call parses the string form again, so callers should keep
    // the returned context rather than call repeatedly.
    return this.ctx != null
        ? this.ctx
        : this.parentAsString == null
            ? null
            : Xct.fromString(this.parentAsString);
  }

  void setCtx(Xct ctx) {
    // Setting either form clears the other, keeping at most one of the two fields non-null.
    this.parentAsString = null;
    this.ctx = ctx;
  }

  @Override
  void setCtx(String dehydrated) {
    this.parentAsString = dehydrated;
    ctx = null;
  }
}
