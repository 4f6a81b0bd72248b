// Stand-in for cocos2d-x's GL view: a GLSurfaceView with no renderer.
package org.cocos2dx.lib;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.Log;

public class Cocos2dxGLSurfaceView extends GLSurfaceView {

	public Cocos2dxGLSurfaceView(Context context) {
		super(context);
	}

	@Override
	public void setEGLConfigChooser(int red, int green, int blue, int alpha, int depth, int stencil) {
		Log.d("Cocos2dx", "EGL config " + red + "/" + green + "/" + blue + "/" + alpha + "/" + depth + "/" + stencil);
		super.setEGLConfigChooser(red, green, blue, alpha, depth, stencil);
	}
}
