// Stand-in for the EMF SDO binding: an SDO change summary over EMF change recording of a data object tree.
package org.eclipse.emf.ecore.sdo.impl;

import commonj.sdo.ChangeSummary;
import commonj.sdo.DataGraph;
import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Sequence;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.change.ChangeDescription;
import org.eclipse.emf.ecore.change.FeatureChange;
import org.eclipse.emf.ecore.change.impl.ChangeDescriptionImpl;
import org.eclipse.emf.ecore.change.util.ChangeRecorder;
import org.eclipse.emf.ecore.sdo.EChangeSummary;
import org.eclipse.emf.ecore.sdo.EProperty;
import org.eclipse.emf.ecore.sdo.util.SDOUtil;

public class EChangeSummaryImpl extends ChangeDescriptionImpl implements EChangeSummary {
    private final DataObject root;
    private ChangeRecorder recorder;

    public EChangeSummaryImpl(DataObject root) {
        this.root = root;
    }

    /** Records into this change description. */
    private final class Recorder extends ChangeRecorder {
        Recorder() {
            super();
        }

        protected ChangeDescription createChangeDescription() {
            return EChangeSummaryImpl.this;
        }

        /** The root is logged without a container or resource of its own: it is not deleted. */
        protected boolean isOrphan(EObject eObject) {
            return eObject != root && super.isOrphan(eObject);
        }
    }

    private void summarize() {
        if (recorder != null && recorder.isRecording()) recorder.summarize();
    }

    public boolean isLogging() {
        return recorder != null && recorder.isRecording();
    }

    public void beginLogging() {
        if (isLogging()) return;
        getObjectChanges().clear();
        getObjectsToAttach().clear();
        getObjectsToDetach().clear();
        recorder = new Recorder();
        recorder.beginRecording(Collections.singleton((EObject) root));
    }

    public void endLogging() {
        if (isLogging()) {
            recorder.endRecording();
            recorder.dispose();
        }
    }

    /**
     * Always gives null in this stub, unlike the EMF SDO change summary, which returns the data
     * graph it belongs to.
     */
    public DataGraph getDataGraph() {
        return null;
    }

    public DataObject getRootObject() {
        return root;
    }

    public List getChangedDataObjects() {
        summarize();
        List result = new ArrayList();
        for (Object o : getObjectChanges().keySet()) {
            if (o instanceof DataObject && !result.contains(o)) result.add(o);
        }
        for (Object o : getObjectsToDetach()) {
            if (o instanceof DataObject && !result.contains(o)) result.add(o);
        }
        for (Object o : getObjectsToAttach()) {
            if (o instanceof DataObject && !result.contains(o)) result.add(o);
        }
        return result;
    }

    public boolean isCreated(DataObject dataObject) {
        summarize();
        return getObjectsToDetach().contains(dataObject);
    }

    public boolean isDeleted(DataObject dataObject) {
        summarize();
        return getObjectsToAttach().contains(dataObject);
    }

    public boolean isModified(DataObject dataObject) {
        summarize();
        return getObjectChanges().containsKey(dataObject) && !isCreated(dataObject) && !isDeleted(dataObject);
    }

    public boolean isChanged(DataObject dataObject) {
        return getChangedDataObjects().contains(dataObject);
    }

    private static final class OldValue implements ChangeSummary.Setting {
        private final FeatureChange change;

        OldValue(FeatureChange change) {
            this.change = change;
        }

        public Object getValue() {
            return DataValues.sdoValue(change.getValue());
        }

        public Property getProperty() {
            return SDOUtil.adaptProperty(change.getFeature());
        }

        public boolean isSet() {
            return change.isSet();
        }
    }

    public List getOldValues(DataObject dataObject) {
        summarize();
        List result = new ArrayList();
        EList changes = (EList) getObjectChanges().get(dataObject);
        if (changes != null) {
            for (Object c : changes) result.add(new OldValue((FeatureChange) c));
        }
        return result;
    }

    public ChangeSummary.Setting getOldValue(DataObject dataObject, Property property) {
        for (Object s : getOldValues(dataObject)) {
            ChangeSummary.Setting setting = (ChangeSummary.Setting) s;
            if (((EProperty) setting.getProperty()).getEStructuralFeature() == ((EProperty) property).getEStructuralFeature()) return setting;
        }
        return null;
    }

    public DataObject getOldContainer(DataObject dataObject) {
        summarize();
        EObject container = getOldContainer((EObject) dataObject);
        return container instanceof DataObject ? (DataObject) container : null;
    }

    public Property getOldContainmentProperty(DataObject dataObject) {
        summarize();
        EReference r = getOldContainmentFeature((EObject) dataObject);
        return r == null ? null : SDOUtil.adaptProperty(r);
    }

    /**
     * Always gives null in this stub, whereas the SDO ChangeSummary contract gives the old
     * sequence for a data object whose type is sequenced.
     */
    public Sequence getOldSequence(DataObject dataObject) {
        return null;
    }

    public void undoChanges() {
        endLogging();
        apply();
    }
}
