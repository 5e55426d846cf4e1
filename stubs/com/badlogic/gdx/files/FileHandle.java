// Stand-in for libGDX's FileHandle: a file on the class path (src/main/assets is a resource folder).
package com.badlogic.gdx.files;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class FileHandle
{
	public final String path;

	public FileHandle(String path)
	{
		this.path = path;
	}

	public InputStream read()
	{
		InputStream in = FileHandle.class.getClassLoader().getResourceAsStream(path);
		if (in == null)
		{
			throw new RuntimeException("File not found: " + path);
		}
		return in;
	}

	public String readString()
	{
		try (InputStream in = read())
		{
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
		catch (IOException e)
		{
			throw new RuntimeException("Error reading file: " + path, e);
		}
	}
}
