// Stand-in for libGDX's TextureAtlas: reads the pack text (page name, then regions with xy: and size:)
// and checks that each page image is there; the images themselves are not loaded.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class TextureAtlas
{
	final Map<String, AtlasRegion> regions = new HashMap<>();

	public TextureAtlas(FileHandle packFile, FileHandle imagesDir)
	{
		boolean pageNext = true;
		AtlasRegion region = null;
		for (String line : packFile.readString().split("\n"))
		{
			line = line.trim();
			if (line.isEmpty())
			{
				pageNext = true;
			}
			else if (pageNext)
			{
				pageNext = false;
				try
				{
					new FileHandle(imagesDir.path + line).read().close();
				}
				catch (IOException e)
				{
					throw new RuntimeException(e);
				}
			}
			else if (!line.contains(":"))
			{
				region = new AtlasRegion();
				regions.put(line, region);
			}
			else if (line.startsWith("xy:"))
			{
				String[] xy = line.substring(3).split(",");
				region.regionX = Integer.parseInt(xy[0].trim());
				region.regionY = Integer.parseInt(xy[1].trim());
			}
			else if (line.startsWith("size:"))
			{
				String[] size = line.substring(5).split(",");
				region.regionWidth = Integer.parseInt(size[0].trim());
				region.regionHeight = Integer.parseInt(size[1].trim());
			}
		}
	}

	public AtlasRegion findRegion(String name)
	{
		return regions.get(name);
	}

	public void dispose()
	{
		regions.clear();
	}

	public static class AtlasRegion extends TextureRegion
	{
	}
}
