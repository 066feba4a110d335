/*
 * Creates a k request builder from an ad builder and a target class for the converted data. The
 * constructor used decides whether a model is carried over. In the model form, modelClass comes
 * from RequestManager.classOf, so a null model gives a null model class.
 */
package com.a.a;

public final class TypedRequestBuilder {

    final ad modelBuilder;
    private final boolean hasModel;
    private final Object model;
    private final Class modelClass;

    /**
     * Class-only form: as() returns a builder with no model set.
     */
    TypedRequestBuilder(ad requestBuilder,
                        Class modelClass) {
        modelBuilder = requestBuilder;
        hasModel = false;
        model = null;
        this.modelClass = modelClass;
    }

    /**
     * Model form: hasModel is true even for a null model, so as() still passes that null to b().
     */
    TypedRequestBuilder(ad requestBuilder,
                        Object model) {
        modelBuilder = requestBuilder;
        hasModel = true;
        this.model = model;
        this.modelClass = RequestManager.classOf(model);
    }

    /**
     * Returns a request builder that converts loaded data to the given class, carrying over the
     * model if one was given.
     */
    public k as(Class transcodedClass) {
        // The context, glide, tracker, lifecycle and factory are all read through modelBuilder.a.
        // The model is set on the value the factory returns, not on the raw k.
        k request = modelBuilder.a.requestBuilderFactory.a(
                new k<>(modelBuilder.a.appContext, modelBuilder.a.glide,
                        modelClass, modelBuilder.b,
                        modelBuilder.c, transcodedClass, modelBuilder.a.requestTracker,
                        modelBuilder.a.lifecycle, modelBuilder.a.requestBuilderFactory));
        if (hasModel) {
            request.b(model);
        }

        return request;
    }
}
