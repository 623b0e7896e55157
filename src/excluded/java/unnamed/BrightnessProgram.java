/*
 * Adds a brightness float uniform to the filter shader program. Its location is looked up after
 * the base locations, and uploadBrightness pushes the current field value.
 */
package unnamed;

import android.opengl.GLES20;

public final class BrightnessProgram extends FilterState {

    public float brightness;
    public int brightnessLocation;

    public BrightnessProgram(String coord,String shader){
        super(coord,shader);
    }

    @Override
    public final void initLocations(){
        super.initLocations();
        brightnessLocation = GLES20.glGetUniformLocation(program, "brightness");
    }
    @Override
    public final void uploadBrightness(){
        setUniformFloat(brightness,brightnessLocation);
    }
}
