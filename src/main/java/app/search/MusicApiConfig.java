package app.search;

public final class MusicApiConfig {

    /**
     * Every instance holds this same fixed import endpoint.
     */
    public final String baseUrl = ApiBase.of("http://203.0.113.1:18080/import-playlist");

}
