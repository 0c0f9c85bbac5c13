package com.ibm.wbiserver.migration.ics.bo;

import com.ibm.wbiserver.migration.ics.Migrator;
import com.ibm.wbiserver.migration.ics.Translator;
import com.ibm.wbiserver.migration.ics.bo.models.Attribute;
import com.ibm.wbiserver.migration.ics.bo.models.BusObj;
import com.ibm.wbiserver.migration.ics.bo.templates.BusinessGraphJET;
import com.ibm.wbiserver.migration.ics.exceptions.MigrationException;
import com.ibm.wbiserver.migration.ics.logging.Logger;
import com.ibm.wbiserver.migration.ics.utils.XMLWriter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import org.eclipse.emf.common.util.URI;

/**
 * Business Object Migrator class. This sets appropriate members and starts
 * reading Structures.
 */

public class BOMigrator extends Migrator {
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

	public static final String CLASSNAME = BOMigrator.class.getName();

	// create an instance of this class
	public static final BOMigrator INSTANCE = new BOMigrator();

	// file extension to write out BO
	private static final String BO_EXTENSION = "xsd";

	// file extension to write out business graph for BO
	private static final String BG_EXTENSION = "xsd";

	// flag to enable/disable generating business graphs
	protected boolean generateBG = true;

	/**
	 * Constructor.
	 */
	protected BOMigrator() {

		this.generateBG = true;

	}

	/**
	 * This method creates a translator that is suitable for the meta model to
	 * be processed.
	 */
	@Override
	public Translator createTranslator() throws MigrationException {

		// The flag is read when the translator is created, so later changes only affect
		// translators made afterwards.
		return new BOTranslator(this.generateBG);

	}

	/**
	 * This method generates files into a given target directory for the meta
	 * model being migrated. What form the generated files take depends on the
	 * meta model being migrated.
	 */
	@Override
	public void generate(Object result, URI targetDirectoryURI)
			throws MigrationException {

		// result must be a BusObj; any other type throws ClassCastException.
		BusObj bo = (BusObj) result;

		XMLWriter
				.save(bo.getDoc(), targetDirectoryURI
						.appendSegment(bo.getBOName()).appendFileExtension(
								BO_EXTENSION));

		// BOs reach BOManager only when business graphs are generated, so resolveKeys finds no BOs
		// when generateBG is false.
		if (this.generateBG) {

			BusinessGraphJET template = new BusinessGraphJET();

			// BG_EXTENSION equals BO_EXTENSION, so a BG name equal to the BO name would overwrite
			// the BO schema.
			template.writeToFile(bo, targetDirectoryURI.appendSegment(
					bo.getBGName()).appendFileExtension(BG_EXTENSION));

			// adds the members of BO to the BOManager
			BOManager.INSTANCE.addBO(bo);

		}

	}

	/**
	 * Processes the BO's and finds the keys for the BG's.
	 */
	public static void resolveKeys(boolean createEventSeqEnabled) {
		String method = "resolveKeys";
		// The level check avoids creating the Boolean argument when FINER logging is off.
		if (Logger.INSTANCE.isLoggable(Level.FINER)) {
			Logger.INSTANCE.entering(CLASSNAME, method, new Boolean(
					createEventSeqEnabled));
		}

		// Call only after every BO has gone through generate, or the BOs not yet added get no key
		// list.
		LinkedHashMap boAttrs = BOManager.INSTANCE.getBoAttrs();
		LinkedHashMap boKeys = BOManager.INSTANCE.getBoKeys();

		Set attrs = boAttrs.keySet();
		ArrayList boTypes = new ArrayList();

		String boName = null;

		for (Iterator itr = attrs.iterator(); itr.hasNext();) {
			// Clear the List for each iteration
			boTypes.clear();
			// boTypes is reset for each top-level BO, so the visited guard spans one key tree
			// only. keyList is new each time because it is stored in boKeys.
			ArrayList keyList = new ArrayList();

			boName = (String) itr.next();

			// Values must be LinkedHashMaps of attribute name to Attribute, or these casts fail.
			LinkedHashMap attributes = (LinkedHashMap) boAttrs.get(boName);
			Set attributeSet = attributes.keySet();
			String attributeName = null;

			Attribute attribute;

			for (Iterator itr2 = attributeSet.iterator(); itr2.hasNext();) {

				attributeName = (String) itr2.next();

				// ..retrieve Attribute model object from BO
				attribute = (Attribute) attributes.get(attributeName);

				if (attribute.isKey()) {
					String keyName = null;
					// ..for a multiple valued attribute suffix the attr name
					// with .0 (for Somthin.0.Somthing2 type keys)
					if (attribute.isMany()) {
						// e.g. attribute Items gives "Items.0", and nested keys then become
						// "Items.0/Id".
						keyName = attribute.getName() + ".0";
						// ..if it is Multiple valued attribute but yet refer to
						// a BO
						// ..recurse through contained structure for keys
						if (attribute.getType() == null) {
							// A null type is treated as a leaf key.
							keyList.add(keyName);
						} else if (boAttrs.get(attribute.getType()) != null) {
							// The type is marked visited before recursing, so a BO that refers
							// back to itself stops expanding.
							boTypes.add(attribute.getType());
							concatKeysForBO(attribute.getType(), boAttrs,
									keyList, keyName, boTypes);
						}
					} else {
						// Checking if the attribute is a BusObj or not
						if (boAttrs.get(attribute.getType()) != null) {
							boTypes.add(attribute.getType());
							// ..if it is a refinement of BO Attribute
							// ..recurse through contained structure for keys
							concatKeysForBO(attribute.getType(), boAttrs,
									keyList, attribute.getName(), boTypes);
						} else {

							if (attribute.getType() == null) {
								keyList.add(attribute.getName());
							} else {
								String atrType = attribute.getType();
								// The message arguments are the key type first, then the owning BO
								// name.
								Object[] objArr = {
										atrType,
										boName
								};
								// ..log that the key type is not a BO

								if (createEventSeqEnabled) {
									// SEVERE when event sequencing is on, WARNING otherwise. The
									// key is left out in both cases.
									Logger.INSTANCE.logp(Level.SEVERE,
											CLASSNAME, method,
											"boMigrator.resolveKeys", objArr);
								} else {
									Logger.INSTANCE.logp(Level.WARNING,
											CLASSNAME, method,
											"boMigrator.resolveKeysNoES",
											objArr);
								}

							}
						}
					}
				}
			}// Attributes end

			// Stored even when empty, so every registered BO gets an entry. A rerun overwrites the
			// earlier lists.
			boKeys.put(boName, keyList);

		}// BO's end

		if (Logger.INSTANCE.isLoggable(Level.FINER)) {
			Logger.INSTANCE.exiting(CLASSNAME, method, boKeys);
		}
	}

	/**
	 * Resolves keys for BO's
	 * 
	 * @param boName
	 *            name of the BO whose keys are to be resolved
	 * @param boattrs
	 *            map of BO attributes for the model
	 * @param keyList
	 *            list of keys for the BO's
	 * @param parentAttrName
	 *            attribute name to be prefixed
	 * @param boTypes
	 *            BO types already visited
	 */
	private static void concatKeysForBO(String boName, Map boattrs,
			List keyList, String parentAttrName, ArrayList boTypes) {

		LinkedHashMap attributes = null;
		Attribute attribute = null;

		// boName must be in boattrs; both callers check this first, because a missing entry would
		// throw NullPointerException at keySet.
		attributes = (LinkedHashMap) boattrs.get(boName);

		Set attributeKeys = attributes.keySet();

		String attribName = null;

		for (Iterator iter = attributeKeys.iterator(); iter.hasNext();) {

			// .. extract Attribute Name
			attribName = (String) iter.next();

			// .. get appropriate Model.Attribute object from all Attributes
			// underneath parent BO
			attribute = (Attribute) attributes.get(attribName);

			// Now do the same as done for attribute, but for subAttribute
			if (attribute.isKey()) {
				// Path segments are joined with '/', e.g. parent "Order" and key "Id" give
				// "Order/Id".
				String keyName = parentAttrName + "/" + attribute.getName();

				// ..if it is Multiple valued attribute
				// ..recurse through it if subattribute is a BO
				if (attribute.isMany()) {
					// e.g. "Order/Lines.0", whose children then extend it to "Order/Lines.0/Id".
					keyName = keyName + ".0";

					// ..if the type is null, add the prefixed key name
					if (attribute.getType() == null) {
						keyList.add(keyName);
						// ..recurse through contained structure if sub
						// Attribute
						// references BO
					} else if ((boattrs.get(attribute.getType()) != null)
							&& !boTypes.contains(attribute.getType())) {
						// boTypes is shared across the whole recursion, so a BO type reached twice
						// under one top-level BO is expanded only once, even by different paths.
						boTypes.add(attribute.getType());
						concatKeysForBO(attribute.getType(), boattrs, keyList,
								keyName, boTypes);
					}
				} else {

					// ..if it is a refinement of BO Attribute
					// ..recurse through contained structure for keys
					if (boattrs.get(attribute.getType()) != null) {
						if (!boTypes.contains(attribute.getType())) {
							boTypes.add(attribute.getType());
							concatKeysForBO(attribute.getType(), boattrs,
									keyList, keyName, boTypes);
						}
					} else {

						// Unlike the top level, a key with a non-null type that is not a BO is
						// dropped here without any log entry.
						if (attribute.getType() == null) {
							keyList.add(keyName);
						}
					}
				}
			}
		} // attributes end
	}

}
