/*
 * Checks the repository against the bundled articles kept in the in-memory Realm stub; each test
 * loads them first.
 */
package com.cyrimex.electronics.data;

import com.cyrimex.electronics.data.remote.content.Article;
import com.cyrimex.electronics.data.remote.repo.ArticlesRepository;
import com.cyrimex.electronics.data.remote.repo.ArticlesRepositoryProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ArticlesRepositoryTest {

    private final ArticlesRepository repository = ArticlesRepositoryProvider.getArticlesRepository();

    @Test
    public void loadedNamesAreLowercasedAndTypesMatchExactly() {
        // Subscribing with no scheduler finishes the load here, before the queries below run.
        repository.loadArticlesToDB().subscribe();
        // The type must match exactly: a different case or a prefix of the type gives an empty
        // list, while names come back lowercased.
        assertEquals(asList("закон ома", "конденсаторы"), names(repository.getArticles("theory")));
        assertEquals(asList(), names(repository.getArticles("Theory")));
        assertEquals(asList(), names(repository.getArticles("theor")));
    }

    @Test
    public void findMatchesAnyPartOfTheNameIgnoringCase() {
        repository.loadArticlesToDB().subscribe();
        // Names match anywhere and in either case, and results keep the order in which the store
        // first received them.
        assertEquals(asList("конденсаторы", "замена конденсаторов"), names(repository.findArticles("КОНДЕНСАТОР")));
        assertEquals(asList("блок питания на lm317"), names(repository.findArticles("Lm3")));
    }

    private static List<String> names(Observable<List<Article>> articles) {
        List<String> names = new ArrayList<>();
        // single() fails unless the observable emits exactly one list.
        for (Article article : articles.toBlocking().single()) {
            names.add(article.getName());
        }
        return names;
    }
}
