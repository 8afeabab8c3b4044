package transform;

import encode.EncodeOptions;

import resource.ResourceReference;

/**
 * Transcoder of a load step: kind 0 hands the decoded resource on unchanged.
 */
public final class ModeTransform {
    public final int kind;

    public ModeTransform(int kind) {
        this.kind = kind;
    }

    public ResourceReference wrapResources(ResourceReference resource, EncodeOptions options) {
        return resource;
    }
}
