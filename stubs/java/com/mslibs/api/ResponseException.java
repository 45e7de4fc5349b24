// A working replacement of the mslibs ResponseException: a reply the server marked as failed, with its message.
package com.mslibs.api;

public class ResponseException extends Exception {

	public ResponseException(String message) {
		super(message);
	}
}
