/*
 * Provides the monitoring component's life-cycle hooks. initialize records the component's
 * enablement from its MonitorCoreService config and installs a runtime-context provider for Common
 * Base Events. start reads the events service settings from server-core.xml into
 * EventsServiceConfig, then asks Assembler to register observers. Both hooks stop when WPS core is
 * disabled: initialize throws ComponentDisabledException, and start returns early. Errors while
 * reading the events configuration or installing the provider are reported to FFDC and logged, not
 * thrown.
 */
package com.ibm.ws.monitoring.bootstrap;

import com.ibm.wbiserver.util.WPS;
import com.ibm.websphere.models.config.coreserver.CoreServerExtension;
import com.ibm.websphere.models.config.coreserver.MonitorCoreService;
import com.ibm.websphere.models.config.eventsservice.EventsService;
import com.ibm.ws.cem.EnvironmentUtilities;
import com.ibm.ws.exception.ComponentDisabledException;
import com.ibm.ws.exception.ConfigurationError;
import com.ibm.ws.exception.ConfigurationWarning;
import com.ibm.ws.exception.RuntimeError;
import com.ibm.ws.exception.RuntimeWarning;
import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.ws.monitoring.imports.cbe.CBESupport;
import com.ibm.ws.monitoring.imports.cbe.RuntimeContextProvider;
import com.ibm.ws.monitoring.utils.LR;
import com.ibm.ws.runtime.service.Repository;
import com.ibm.wsspi.monitoring.MessageConstants;
import com.ibm.wsspi.runtime.component.WsComponentImpl;
import com.ibm.wsspi.runtime.service.WsServiceRegistry;

import java.text.MessageFormat;
import java.util.Iterator;
import java.util.logging.Level;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;

/**
 * Monitoring component life cycle entry point.
 *
 * <p>When {@link #start()} is called, this class reads the events
 * service configuration and then registers the monitor observers.
 */
public class MonitoringBootstrap extends WsComponentImpl
                                 implements MessageConstants {

    //--------------------------------------------------------------------------
    // Constants
    //--------------------------------------------------------------------------

    private static final String EMITTER_FACTORY_$JNDINAME = "EmitterFactoryJNDIName:{0}";

    //--------------------------------------------------------------------------
    // Lifecycle
    //--------------------------------------------------------------------------

  public MonitoringBootstrap() {
    super();
  }

  @Override
  public void start() throws RuntimeWarning, RuntimeError {

    final String L = "start()";
    if (LOGGER.isLoggable(Level.FINER)) {
        LOGGER.entering(MonitoringBootstrap.class.getName(), L);
    }

    // Nothing to start unless WPS core is enabled.
    if (!WPS.isEnabledCORE()) return;

        // Runs only for an enabled core; EventsServiceConfig is filled in before Assembler.init
        // registers observers.
        super.start();
        
    initEventServiceConfig();

    // Registration failures are caught inside Assembler.init, so the exit trace below is still
    // written.
    Assembler.init();
    if (LOGGER.isLoggable(Level.FINER)) {
        LOGGER.exiting(MonitoringBootstrap.class.getName(), L);
    }
  }
  private void initEventServiceConfig() {
      final String L = "start()";
      try {
          // A null at any step, an empty contents list or a failed cast ends up in the catch
          // below, which turns the events service config off.
          final Repository repository = (Repository) WsServiceRegistry
                  .getService(this, Repository.class);
          // 4 is the configuration file type of server-core.xml.
          Object coreServerExt = repository.getConfigRoot().getResource(
                  4, "server-core.xml").getContents().get(0);
          // If the root object is not a CoreServerExtension, EventsServiceConfig is left unchanged
          // and nothing is reported.
          if(coreServerExt instanceof CoreServerExtension){
              for (Object service : ((CoreServerExtension)coreServerExt).getServices()) {
                  // Only the first EventsService is applied, since the break after it skips any
                  // others; if there is none, the config keeps its earlier state.
                  if(!(service instanceof EventsService))
                      continue;
                  EventsService eventsService = (EventsService)service;
                  EventsServiceConfig eventServiceConfig = EventsServiceConfig.singleton();
                  if(!eventsService.isEnable()){
                      eventServiceConfig.setEnabled(false);
                  }else{
                      eventServiceConfig.setEnabled(true);
                      // The JNDI name is stored as returned, and only when the service is enabled.
                      String emitterFactoryJNDIName = eventsService.getEventInfrastructureEmitterFactoryJNDIName();
                      eventServiceConfig.setEventInfrastructureEmitterFactoryJNDIName(emitterFactoryJNDIName);
                      // With the pattern constant, a name n is logged as EmitterFactoryJNDIName:n.
                      if(LOGGER.isLoggable(Level.FINE))
                        LOGGER.fine(MessageFormat.format(
                              EMITTER_FACTORY_$JNDINAME,
                              emitterFactoryJNDIName));
                  }
                  break;
              }
          }
      }catch(Throwable t) {
          // Catching Throwable covers errors as well as exceptions. Any failure turns the events
          // service off, even if it was set enabled earlier in this method.
          FFDCFilter.processException(
                  t,
                  MonitoringBootstrap.class.getName() + ".start()", "89");
          EventsServiceConfig.singleton().setEnabled(false);
        LOGGER.log(LR.severe(
                MonitoringBootstrap.class, L,
                "eUNEXPECTED_RUNTIME_EXCEPTION", t));
      }
  }
  /**
   * Initializes the monitor component.
   *
   * @param config an {@link MonitorCoreService} object representing the
   *              enablement state of this component.
   */

  @Override
  public void initialize(Object config)
		  throws ConfigurationWarning, ConfigurationError, ComponentDisabledException {

      final String L = "initialize(Object)";
      if (LOGGER.isLoggable(Level.FINER)) {
          LOGGER.entering(MonitoringBootstrap.class.getName(), L);
      }

      // The base initialize runs before the core check, so it runs even when the component then
      // reports itself disabled.
      super.initialize(config);

      if (!WPS.isEnabledCORE()) throw new ComponentDisabledException();

      // This is set before the enablement check, so it stays set even when the config then
      // disables the component.
      MonitorCoreServiceConfig.MonitorCore().SetEnv(true);

      // Disable the Entire MonitorCore Component.
      if(null != config){
              // A non-null config is expected to be a MonitorCoreService; the cast is not checked
              // first.
              MonitorCoreService cfg = (MonitorCoreService) config;
              if (!cfg.isEnable()) {
                      // Disable MonitorCoreServiceConfig
                  MonitorCoreServiceConfig.MonitorCore().setEnabled(false);
                  // Throwing here ends initialization, so a disabled component never installs the
                  // CBE runtime context provider.
                  throw new ComponentDisabledException();
              }else{
                  // Enable MonitorCoreService
                  MonitorCoreServiceConfig.MonitorCore().setEnabled(true);
              }
      }
      initializeCBERuntimeContextProvider();
      if (LOGGER.isLoggable(Level.FINER)) {
          LOGGER.exiting(MonitoringBootstrap.class.getName(), L);
      }
  }

  private void initializeCBERuntimeContextProvider() {
      final String L = "start()";
      try {
          // The provider keeps no state: for each event it makes a new EnvironmentUtilities, which
          // adds the runtime context and returns the resulting event.
          CBESupport.setRtContextProvider(new RuntimeContextProvider() {
              public CommonBaseEvent addRuntimeContext(CommonBaseEvent event) {
                  return  new EnvironmentUtilities().addRuntimeContext(event);
              }
          });
      }
      catch (Exception e) {
          // Only Exception is caught here, unlike the Throwable catch used for the events config;
          // after logging, initialize still completes normally.
          FFDCFilter.processException(
              e,MonitoringBootstrap.class.getName() + ".initializeCBERuntimeContextProvider()", "121");

          LOGGER.log(LR.severe(
                  MonitoringBootstrap.class, L,
                  "eUNEXPECTED_RUNTIME_EXCEPTION", e));
      }
  }

  //--------------------------------------------------------------------------
  // Statics
  //--------------------------------------------------------------------------

  public static final String COPYRIGHT = "Copyright Example Vendor 2005, 2008."; //$NON-NLS-1$

}
