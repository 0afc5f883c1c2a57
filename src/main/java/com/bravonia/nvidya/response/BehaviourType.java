package com.bravonia.nvidya.response;

/** A kind of behaviour a record is filed under; the type spinner shows its title. */
public class BehaviourType {
    String BehaviourTypeId;
    String BehaviourTypeTitle;

    public String getBehaviourTypeId() {
        return BehaviourTypeId;
    }

    public String getBehaviourTypeTitle() {
        return BehaviourTypeTitle;
    }

    /**
     * The spinner shows toString, so changing this changes the visible label.
     */
    @Override
    public String toString() {
        return BehaviourTypeTitle;
    }
}
