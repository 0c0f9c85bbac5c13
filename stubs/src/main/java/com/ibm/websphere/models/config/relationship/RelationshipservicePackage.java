// Stand-in for the server configuration model of the relationship service: its package and factory.
package com.ibm.websphere.models.config.relationship;

public class RelationshipservicePackage {
    public static final RelationshipservicePackage eINSTANCE = new RelationshipservicePackage();

    private final RelationshipserviceFactory factory = new RelationshipserviceFactory();

    public RelationshipserviceFactory getRelationshipserviceFactory() {
        return factory;
    }
}
