/*
 * Holds settings shared by the letter screens: a flip flag, narration and background-music
 * switches, and the background Music object. Screens reach the one instance through
 * sharedGameController(), which creates it on the first call. setEstadoSom changes the volume of
 * the stored Music and setBgMusicOn pauses or resumes it, so setmMusic has to be called before
 * either can act on any music.
 */
package com.belbeRix.abc;

import org.anddev.andengine.audio.music.Music;

public class GameController {
	
	//Singleton
	static private GameController instance =null;
	
	private boolean isToFLip=false;
    private boolean isNarracaoOn=true;	
	private boolean isBgMusicOn=true;
	
	private Music mMusic;
	//Chamar esse metodo para facilitar o controle do som.
	public synchronized void setmMusic(Music pMusic){
		this.mMusic=pMusic;	
	}
	
	public synchronized Music getmMusic(){
		return mMusic;
	}
	
	private GameController(){
		this.isToFLip=false;
	}
	
	
	public static GameController sharedGameController()
	{
		if(instance==null)
		{
			instance= new GameController();
		}
		
		return instance;
	}
	
	public void setToFLip(boolean isToFLip){
		this.isToFLip= isToFLip;
	}
	
	public synchronized boolean isToFLip(){
		return isToFLip;
	}
	
	//Metodo Som somente para a masica do BG
	public synchronized boolean setEstadoSom(boolean isLigado){
		// Returns true only when muting succeeds; unmuting, or any exception from the Music call,
		// leaves it false.
		boolean check = false;
		try{
			if(!isLigado){
				getmMusic().setVolume(0.0f);
				System.out.println("Volume do BG e ZERO!!!!!!!!!!!!!!!!!!!!");
				check=true;
			}else{
				getmMusic().setVolume(0.2f);
				System.out.println("Volume do BG NORMAL!!!!!!!!!!!!!!!!!!!!");
			}
		}catch(Exception e){
			System.out.println("Erro: "+e.getMessage());
		}
		return check;
	}
	
	public void setNarracaoOn(boolean isNarracaoOn){
		this.isNarracaoOn= isNarracaoOn;
	}
	public boolean isNarracaoOn(){
		return isNarracaoOn;
	}
	
	public void setBgMusicOn(boolean isBgMusicOn){
		try{
			
			if(!isBgMusicOn){
				mMusic.pause();
			}else{
				mMusic.resume();
			}
		}catch(Exception e){
			
		}
		// The flag is stored even when pause or resume throws, so it records the request rather
		// than the player state.
		this.isBgMusicOn=isBgMusicOn;
	}
	public boolean isBgMusicOn(){
		return isBgMusicOn;
	}

}
