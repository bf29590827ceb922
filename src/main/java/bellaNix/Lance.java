/*
 * Carries one move, an origin square and a destination square, as a Jogada that can be sent to the
 * opponent; Tabuleiro.informarJogada fills both fields.
 */
package bellaNix;

import br.ufsc.inf.leobr.cliente.Jogada;

public class Lance implements Jogada{
	
	private static final long serialVersionUID = 1L;
	
	protected Posicao posOrigem;
	protected Posicao posDestino;
	
	public Lance(){
		super();
	}
	
	public Posicao getPosOrigem() {
		return posOrigem;
	}
	public void setPosOrigem(Posicao posOrigem) {
		this.posOrigem = posOrigem;
	}
	public Posicao getPosDestino() {
		return posDestino;
	}
	public void setPosDestino(Posicao posDestino) {
		this.posDestino = posDestino;
	}	
	
}
