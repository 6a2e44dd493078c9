/*
 * Post-parse step; VolleyRequest turns any exception it throws into a ParseError.
 */
package com.weltevex.network;

public interface Transformer<T> {

    T transform(T data) throws Exception;

}
