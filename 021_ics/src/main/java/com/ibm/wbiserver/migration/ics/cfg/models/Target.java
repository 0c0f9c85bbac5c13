package com.ibm.wbiserver.migration.ics.cfg.models;

/**
 * A target of a map operation
 */
public class Target {
   public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006."; //$NON-NLS-1$

   private String collabName = null;
   private String portName   = null;
   
   /**
    * Zero-arg constructor.
    */
   public Target() {
       super();
       this.collabName = null;
       this.portName = null;
   }

   /**
    * The name of the target collaboration
    * @return collaboration name
    */
   public String getCollabName() {
      return this.collabName;
   }

   /**
    * Set the collaboration name for this map target.
    * @param collabName
    *            the collaboration name - String
    */
   public void setCollabName(String collabName) {
      this.collabName = collabName;
   }

   /**
    * @return port name
    */
   public String getPortName() {
      return this.portName;
   }

   /**
    * @param portName
    *            the port name
    */
   public void setPortName(String portName) {
      this.portName = portName;
   }

   /* (non-Javadoc)
    * @see java.lang.Object#equals(java.lang.Object)
    */
   public boolean equals(Object obj) {
       boolean equals = false;
       // The identity case still falls through to the field comparison below, which also yields
       // true.
       if (this == obj) { equals = true; }
       if (obj instanceof Target) {
           Target target = (Target) obj;
           if (target != null) {
               boolean collabEquals = false;
               // Two null names count as equal; a null name never equals a non-null one.
               if (this.collabName == null) {
                   if (target.collabName == null) { collabEquals = true; }
               } else {
                   collabEquals = this.collabName.equals(target.collabName);
               }
               boolean portEquals = false;
               if (this.portName == null) {
                   if (target.portName == null) { portEquals = true; }
               } else {
                   portEquals = this.portName.equals(target.portName);
               }
               equals = collabEquals && portEquals;
           }
       }
       return equals;
   }

   /* (non-Javadoc)
    * @see java.lang.Object#hashCode()
    */
   public int hashCode() {
       // toString covers exactly the two fields equals compares, so equal Targets always hash
       // alike. Changing either field changes the hash, so a Target used in a HashSet or as a map
       // key must not be modified.
       return this.toString().hashCode();
   }

   /* (non-Javadoc)
    * @see java.lang.Object#clone()
    */
   protected Object clone() {
       // The copy equals this Target and has the same hash.
       Target target = new Target();
       target.collabName = this.collabName;
       target.portName = this.portName;
       return target;
   }

   /* (non-Javadoc)
    * @see java.lang.Object#toString()
    */
   public String toString() {
       StringBuffer sb = new StringBuffer();
       sb.append("Target["); //$NON-NLS-1$
       sb.append("collabName=").append(this.collabName).append(", "); //$NON-NLS-1$ //$NON-NLS-2$
       sb.append("portName=").append(this.portName); //$NON-NLS-1$
       sb.append("]"); //$NON-NLS-1$
       return sb.toString();
   }
}
