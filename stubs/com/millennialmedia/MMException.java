// Stand-in for Millennial Media's SDK exception; the stand-ins never throw it.
package com.millennialmedia;

public class MMException extends Exception
{
}
