package pecas;

import bellaNix.Posicao;

import javax.swing.JLabel;

/**
 * Classe que define a Noyon. Extensão de Peca
 *
 */
public class Noyon extends Peca {

    /**
     * Construtor com base em Peca
     *
     * @param imagem JLabel
     * @param cor String
     */
    public Noyon (JLabel imagem, String cor) {

        super(imagem, cor);

    }

    /**
     * Método que valida a jogada
     * 
     * @param posOrigem Posicao
     * @param posDestino Posicao
     * 
     * @return boolean
     */
    @Override
	public boolean jogadaEhValida(Posicao posOrigem, Posicao posDestino) {

        int linhaOrigem = posOrigem.getLinha();
        int colunaOrigem = posOrigem.getColuna();
        int linhaDestino = posDestino.getLinha();
        int colunaDestino = posDestino.getColuna();
        // Exactly one square in any of the eight directions is valid. For example, (4,4) to (3,5)
        // is valid. Staying on the same square is not, since the column or row must change by one.
        if(linhaOrigem == linhaDestino) {
            if (colunaDestino == colunaOrigem + 1 || colunaDestino == colunaOrigem - 1) {
                return true;
            }
            else {
                return false;
            }
        }
        else if(colunaOrigem == colunaDestino) {
            if (linhaDestino == linhaOrigem + 1 || linhaDestino == linhaOrigem - 1) {
                return true;
            }
            else {
                return false;
            }
        }
        else if (linhaDestino == linhaOrigem + 1 || linhaDestino == linhaOrigem - 1) {
            if (colunaDestino == colunaOrigem + 1 || colunaDestino == colunaOrigem - 1) {
                return true;
            }
            else {
                return false;
            }
        }
        else {
            return false;
        }

    }

    /**
     * Valida o percuso da peça
     * 
     * @param posOrigem Posicao
     * @param posDestino Posicao
     * 
     * @return boolean
     */
    @Override
    public boolean percursoEhValido(Posicao posOrigem, Posicao posDestino) {
        return true;
    }

}
