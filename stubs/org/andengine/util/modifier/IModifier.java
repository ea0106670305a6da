// Stand-in for AndEngine's IModifier.
package org.andengine.util.modifier;

public interface IModifier<T> {
	void addModifierListener(IModifierListener<T> pModifierListener);

	public interface IModifierListener<T> {
		void onModifierStarted(IModifier<T> pModifier, T pItem);

		void onModifierFinished(IModifier<T> pModifier, T pItem);
	}
}
