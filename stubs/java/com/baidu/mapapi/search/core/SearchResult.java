// A plain stand-in for the Baidu map SDK, which is not rebuilt here: the outcome of a search.
package com.baidu.mapapi.search.core;

public class SearchResult {
    public ERRORNO error;

    public enum ERRORNO {
        NO_ERROR, RESULT_NOT_FOUND
    }
}
