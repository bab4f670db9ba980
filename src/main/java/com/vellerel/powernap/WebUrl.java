/*
 * Holds two fixed web service endpoint addresses as shared string constants.
 */
package com.vellerel.powernap;

public class WebUrl {
	public static final String EMAIL = "http://api.example/service/email.php";
	public static final String GET_REECIVER = "http://api.example/service/getreceiver.php";
	
}
