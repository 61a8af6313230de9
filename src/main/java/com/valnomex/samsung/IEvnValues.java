/*
 * Holds shared string constants as interface fields, which Java makes implicitly public, static
 * and final, so any class can read them without an instance: identifiers named appId, cpId and
 * payId, plus private and public key strings for the game and payment sides.
 */
package com.valnomex.samsung;

public interface IEvnValues 
{

	/**
	 * As compile-time constants these are inlined into the classes that use them, so changing a
	 * value means recompiling those classes too.
	 */
	String appId = "APP_ID_PLACEHOLDER";
	String cpId = "CP_ID_PLACEHOLDER";
	String payId = "PAY_ID_PLACEHOLDER";
	String game_priv_key = "GAME_PRIVATE_KEY_PLACEHOLDER";
	String game_public_key = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEApUFCIy4ztjTHtucE8ecgWHaNlHRaTnhclQ1dqn9by8oIQ8C0ar7L2ZU+HEFuCYHqi0gXi8QTsj0Cc94wNKXIYNR6fuDH6JZiYie8+w7/L5hahQrKpZBcvZe4unooAbw3iCAFi2Pu5w2cuQhYaUNraA48McWkyeAcXdC8DgC1DZ19DsHrPH6XUixmGYagEnNxvHNabDSYgPysyJavG0v/TGxliHkG+1f/L2o4uvLTuJG/dTDHi85rpTaKqTuuSWsiS1bLZTtJkvurm98nXCMV2QP3HRhWZJXTrY7EWvTPi5PW0QmgjpGKQ+qGRDwzF8pGR8N5ZCCghL35tdLdp1e88QIDAQAB";
	String pay_priv_key = "PAY_PRIVATE_KEY_PLACEHOLDER";
	String pay_pub_key = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAmcBTb71ZfOAXTsb5SmtmGRcm5EC4cnM7UmoQnjwWGNYRzd5t8t/i/+UV63mEmHYlxXW6ZrIdXXq3F2j12Eb6g5GvRb27bVG1Da4G5Beyk+rX3UBfyaSiby9jk2aqc0mYOJJd/NUX1yjCKKrQc8OMArfuJLIZSelajVxOFWKUDndz/k0oZ0R9sq/Vs5ioHi0oECF/UAo1KxyDM2qYEnS8uwtDmVOmsqERQaok7LRNw06KkeFYs4UVBA6DKmlioGY85VQEXWvYSTzljn3BFDfnHLS091s18aZcv5KEChji8rN+mtWLgrDEycLe6NB+XXJdZvCex9D+tBH9rp5tfUOXewIDAQAB";
}
