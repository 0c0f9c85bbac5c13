// Stand-in for the server configuration model of the relationship service: creates its objects.
package com.ibm.websphere.models.config.relationship;

public class RelationshipserviceFactory {
    public Relationship createRelationship() {
        return new Relationship();
    }

    public Role createRole() {
        return new Role();
    }
}
