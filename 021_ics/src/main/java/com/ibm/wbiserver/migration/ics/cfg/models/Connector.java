/*
 * Holds one connector's configuration in fields filled through setters. Business object names live
 * in insertion-ordered sets where every native one is also in the full set, so getBOs is the union
 * of generic and native. Maps are keyed by business object type. The getters return the internal
 * collections, so changes made through them change the connector.
 */
package com.ibm.wbiserver.migration.ics.cfg.models;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

/**
 * A connector of the repository: its queues, the business objects it supports (native ones need
 * mapping, generic ones do not), the map bound to each business object and the binding chosen
 * for its migration.
 */
public class Connector {
    private final String name;
    /**
     * Null until setBinding is called.
     */
    private String binding = null;
    /**
     * The queue names have no default and stay null unless set.
     */
    private String adminInQueue;
    private String adminOutQueue;
    private String deliveryQueue;
    private String faultQueue;
    private String requestQueue;
    private String responseQueue;
    private String synchronousRequestQueue;
    private String synchronousResponseQueue;
    /**
     * Holds every business object, native included; duplicates are ignored and keep their first
     * position.
     */
    private final LinkedHashSet<String> bos = new LinkedHashSet<String>();
    /**
     * Written only by addNativeBO, which also adds to bos, so this is always a subset of bos.
     */
    private final LinkedHashSet<String> nativeBOs = new LinkedHashSet<String>();
    /**
     * A second addMap for the same type replaces the map name but keeps the type's original
     * position.
     */
    private final LinkedHashMap<String, String> maps = new LinkedHashMap<String, String>();

    public Connector(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getBinding() {
        return binding;
    }

    public void setBinding(String binding) {
        this.binding = binding;
    }

    /**
     * A business object first added as generic and later as native stays at its first position in
     * bos and also joins nativeBOs.
     */
    public void addGenericBO(String bo) {
        bos.add(bo);
    }

    public void addNativeBO(String bo) {
        bos.add(bo);
        nativeBOs.add(bo);
    }

    /** All business objects the connector supports, generic and native. */
    public HashSet getBOs() {
        // The internal LinkedHashSet is returned typed as a raw HashSet; iteration keeps insertion
        // order.
        return bos;
    }

    public HashSet getNativeBOs() {
        return nativeBOs;
    }

    public void addMap(String boType, String mapName) {
        maps.put(boType, mapName);
    }

    /** Business object type to the map bound to it on the connector. */
    public LinkedHashMap getMaps() {
        return maps;
    }

    public String getAdminInQueue() {
        return adminInQueue;
    }

    public void setAdminInQueue(String adminInQueue) {
        this.adminInQueue = adminInQueue;
    }

    public String getAdminOutQueue() {
        return adminOutQueue;
    }

    public void setAdminOutQueue(String adminOutQueue) {
        this.adminOutQueue = adminOutQueue;
    }

    public String getDeliveryQueue() {
        return deliveryQueue;
    }

    public void setDeliveryQueue(String deliveryQueue) {
        this.deliveryQueue = deliveryQueue;
    }

    public String getFaultQueue() {
        return faultQueue;
    }

    public void setFaultQueue(String faultQueue) {
        this.faultQueue = faultQueue;
    }

    public String getRequestQueue() {
        return requestQueue;
    }

    public void setRequestQueue(String requestQueue) {
        this.requestQueue = requestQueue;
    }

    public String getResponseQueue() {
        return responseQueue;
    }

    public void setResponseQueue(String responseQueue) {
        this.responseQueue = responseQueue;
    }

    public String getSynchronousRequestQueue() {
        return synchronousRequestQueue;
    }

    public void setSynchronousRequestQueue(String synchronousRequestQueue) {
        this.synchronousRequestQueue = synchronousRequestQueue;
    }

    public String getSynchronousResponseQueue() {
        return synchronousResponseQueue;
    }

    public void setSynchronousResponseQueue(String synchronousResponseQueue) {
        this.synchronousResponseQueue = synchronousResponseQueue;
    }
}
