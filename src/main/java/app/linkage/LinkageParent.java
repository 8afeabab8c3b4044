/*
 * Interface pairing a getter for a LinkageChild with a setter taking a LinkageEvent.
 */
package app.linkage;

public interface LinkageParent {
    LinkageChild getChildLinkage();

    void setChildLinkageEvent(LinkageEvent linkageEvent);
}
