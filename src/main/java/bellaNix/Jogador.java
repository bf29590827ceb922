/*
 * Holds one player's state: a name, a turn flag, a winner flag and a side flag that Tabuleiro
 * reads to decide which colour the player may move.
 */
package bellaNix;

public class Jogador {
	
	protected String nome;
	protected boolean daVez = false;
	protected boolean vencedor = false;
	protected boolean simbolo;
	
	public Jogador(){
		super();
	}
	
	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public boolean isDaVez() {
		return daVez;
	}

	public void setDaVez(boolean daVez) {
		this.daVez = daVez;
	}

	public boolean isVencedor() {
		return vencedor;
	}

	/**
	 * Only sets the flag to true; nothing in this class clears it.
	 */
	public void setVencedor() {
		this.vencedor = true;
	}

	public boolean isSimbolo() {
		return simbolo;
	}

	public void setSimbolo(boolean umSimbolo) {
		this.simbolo = umSimbolo;
	}
	
}
