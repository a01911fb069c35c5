package com.daltezo.games24.birdshunting;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL10;

/** Stand-in for the OpenGL ES driver, which Robolectric lacks: a GL10 whose calls do nothing. */
public class GLStub
{
	public static GL10 create()
	{
		return (GL10)Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[]{GL10.class},
				(proxy, method, args) -> method.getReturnType() == int.class ? (Object)0 : null);
	}
}
