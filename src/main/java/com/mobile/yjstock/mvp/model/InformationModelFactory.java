/*
 * Supplies InformationModel objects to the injection graph. createModel builds the model with the
 * repository manager from its provider, then has InformationModelInjector write the Gson and
 * Application fields onto that instance. get only delegates to createModel, so each call reads
 * every provider once and returns a new model.
 */
package com.mobile.yjstock.mvp.model;

import android.app.Application;

public final class InformationModelFactory implements dagger.internal.Factory<InformationModel> {

    private final javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManager;
    private final javax.inject.Provider<com.google.gson.Gson> gson;
    private final javax.inject.Provider<Application> application;

    public InformationModelFactory(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManager,
                                   javax.inject.Provider<com.google.gson.Gson> gson,
                                   javax.inject.Provider<Application> application) {
        this.repositoryManager = repositoryManager;
        this.gson = gson;
        this.application = application;
    }

    public static InformationModelFactory create(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManager,
                                                 javax.inject.Provider<com.google.gson.Gson> gson,
                                                 javax.inject.Provider<Application> application) {
        return new InformationModelFactory(repositoryManager, gson, application);
    }

    public InformationModel createModel() {
        // The constructor needs the repository manager up front; the two field setters act on an
        // existing instance, so they can only run after this line.
        InformationModel instance = new InformationModel(repositoryManager.get());
        InformationModelInjector.setGson(instance, gson.get());
        InformationModelInjector.setApplication(instance, application.get());
        return instance;
    }

    @Override
    public InformationModel get() {
        // Nothing is cached, so two get calls give two separate models.
        return createModel();
    }
}
