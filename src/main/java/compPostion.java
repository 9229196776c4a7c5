import javax.microedition.lcdui.Image;

/**
 * Layout calculator. "PER" takes the value as a percentage of the screen width (X, W) or height
 * (Y, H); "ABS" takes it as it is. Each calc call keeps its result for the matching getter.
 */
public class compPostion
{
	int screenW, screenH;
	float x, y, w, h;

	public compPostion(int screenW, int screenH)
	{
		this.screenW = screenW;
		this.screenH = screenH;
	}

	private float calc(float value, String mode, int full)
	{
		if (mode.equals("PER"))
			return full * value / 100;
		return value;
	}

	public void calcX(float value, String mode) { x = calc(value, mode, screenW); }
	public void calcY(float value, String mode) { y = calc(value, mode, screenH); }
	public void calcW(float value, String mode) { w = calc(value, mode, screenW); }
	public void calcH(float value, String mode) { h = calc(value, mode, screenH); }

	public int getX() { return (int) x; }
	public int getY() { return (int) y; }
	public int getW() { return (int) w; }
	public int getH() { return (int) h; }

	/**
	 * Scales src to exactly dstW x dstH, nearest neighbour. processAlpha keeps the transparency;
	 * smooth is not used: every caller passes false.
	 */
	public Image resize(Image src, int dstW, int dstH, boolean processAlpha, boolean smooth)
	{
		int srcW = src.getWidth();
		int srcH = src.getHeight();
		int[] srcRGB = new int[srcW * srcH];
		src.getRGB(srcRGB, 0, srcW, 0, 0, srcW, srcH);
		int[] dstRGB = new int[dstW * dstH];
		for (int j = 0; j < dstH; j++)
		{
			int row = (j * srcH / dstH) * srcW;
			for (int i = 0; i < dstW; i++)
				dstRGB[j * dstW + i] = srcRGB[row + i * srcW / dstW];
		}
		return Image.createRGBImage(dstRGB, dstW, dstH, processAlpha);
	}
}
