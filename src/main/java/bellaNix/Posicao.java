package bellaNix;

import java.io.Serializable;

/**
 * Square of the board: row and column, each from 0 to 7. It travels inside a Lance to the
 * opponent, so it is Serializable.
 */
public class Posicao implements Serializable {

	private static final long serialVersionUID = 1L;

	protected int linha;
	protected int coluna;

	public Posicao(int linha, int coluna) {
		this.linha = linha;
		this.coluna = coluna;
	}

	public int getLinha() {
		return linha;
	}

	public int getColuna() {
		return coluna;
	}

}
