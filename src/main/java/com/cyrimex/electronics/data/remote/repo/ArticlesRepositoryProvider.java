/*
 * Hands out one shared ArticlesRepositoryImpl created on the first call. Being synchronized keeps
 * concurrent first calls from creating two.
 */
package com.cyrimex.electronics.data.remote.repo;

public class ArticlesRepositoryProvider {

    private static ArticlesRepository articlesRepository;

    public static synchronized ArticlesRepository getArticlesRepository() {
        if (articlesRepository == null) {
            articlesRepository = new ArticlesRepositoryImpl();
        }
        return articlesRepository;
    }
}
