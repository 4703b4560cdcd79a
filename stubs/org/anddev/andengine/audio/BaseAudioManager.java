/* Stand-in for AndEngine GLES1's BaseAudioManager: the sounds or musics an engine made. */
package org.anddev.andengine.audio;

import android.content.Context;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class BaseAudioManager<T extends BaseAudioEntity> {

	private final ArrayList<T> mAudioEntities = new ArrayList<T>();

	protected abstract T newAudioEntity(final String pAssetPath);

	/** Makes the entity from the asset file; IOException when the file is missing. */
	public T createFromAsset(final Context pContext, final String pAssetPath) throws IOException {
		pContext.getAssets().open(pAssetPath).close();
		final T audioEntity = this.newAudioEntity(pAssetPath);
		this.mAudioEntities.add(audioEntity);
		return audioEntity;
	}

	public List<T> getAudioEntities() {
		return Collections.unmodifiableList(this.mAudioEntities);
	}
}
