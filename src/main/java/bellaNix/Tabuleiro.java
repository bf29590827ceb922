package bellaNix;

import interfaceGrafica.InterfaceGrafica;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JLabel;

import pecas.Noyon;
import pecas.Peca;

/**
 * State of the match as seen by one side: the 8x8 board, both players and the two-click move
 * selection. Pieces are found by a key made of the row digit followed by the column digit, so row
 * 3, column 5 is "35". Rows and columns run 0 to 7, so every key has two characters.
 */
public class Tabuleiro implements Serializable {
	private static final long serialVersionUID = 1L;
	protected Posicao[][] posicoes = new Posicao[8][8];
	protected Jogador jogadorLocal, jogadorRemoto;
	protected boolean partidaEmAndamento;
	protected boolean conectado;
	protected static final String BRANCA = "branca";
	protected static final String PRETA = "preta";
	protected boolean primeiroClick = true;
	/**
	 * Index 0 is the row and index 1 the column. The destination array uses the same layout.
	 */
	protected int coordenadaJogadaOrigem[] = new int[2];
	protected int coordenadaJogadaDestino[] = new int[2];
	private List<Peca> listaPecas = new ArrayList<Peca>();
	private int contadorPecasBrancaComidas = 0, contadorPecasPretaComidas = 0;
	/**
	 * This is static, so every Tabuleiro shares one map, and Java serialization does not carry it.
	 * A missing key means the square is empty.
	 */
	protected static Map<String, Peca> mapaPosicoesPecas = new HashMap<String, Peca>();
	private List<Integer[]> listaPosicoesPecasBrancasComidas = new ArrayList<Integer[]>();
	private List<Integer[]> listaPosicoesPecasPretasComidas = new ArrayList<Integer[]>();

	public static Map<String, Peca> getMapaPosicoesPecas() {
		return mapaPosicoesPecas;
	}

	/**
	 * Replaces the shared map for every instance, not just this one.
	 */
	public void setMapaPosicoesPecas(Map<String, Peca> mapaPosicoesPecas) {
		Tabuleiro.mapaPosicoesPecas = mapaPosicoesPecas;
	}

	public List<Integer[]> getListaPosicoesPecasBrancasComidas() {
		return listaPosicoesPecasBrancasComidas;
	}

	public void setListaPosicoesPecasBrancasComidas(List<Integer[]> listaPosicoesPecasBrancasComidas) {
		this.listaPosicoesPecasBrancasComidas = listaPosicoesPecasBrancasComidas;
	}

	public List<Integer[]> getListaPosicoesPecasPretasComidas() {
		return listaPosicoesPecasPretasComidas;
	}

	public void setListaPosicoesPecasPretasComidas(List<Integer[]> listaPosicoesPecasPretasComidas) {
		this.listaPosicoesPecasPretasComidas = listaPosicoesPecasPretasComidas;
	}

	/*
	 * Metodos para controle de jogadores***********************************************************************************
	 */
	public Jogador getJogadorLocal() {
		return jogadorLocal;
	}

	public Jogador getJogadorRemoto() {
		return jogadorRemoto;
	}

	/*
	 * Metodos para controle do estado da partida***********************************************************************************
	 */

	public boolean isPrimeiroClick() {
		return primeiroClick;
	}

	public boolean estaConectado() {
		return conectado;
	}

	public void setConectado(boolean valor) {
		conectado = valor;
	}

	public boolean isPartidaEmAndamento() {
		return partidaEmAndamento;
	}

	public void terminaPartida() {
		partidaEmAndamento = false;
	}

	public Posicao[][] getPosicoes() {
		return posicoes;
	}

	public int getLinhaJogadaOrigem() {
		return coordenadaJogadaOrigem[0];
	}

	public int getColunaJogadaOrigem() {
		return coordenadaJogadaOrigem[1];
	}

	public int getLinhaJogadaDestino() {
		return coordenadaJogadaDestino[0];
	}

	public int getColunaJogadaDestino() {
		return coordenadaJogadaDestino[1];
	}
	
	public Posicao getPosicao(int linha, int coluna) {
		// Outside 0..7 this throws ArrayIndexOutOfBoundsException. The entry is null until
		// criaPosicoes has run.
		return posicoes[linha][coluna];
	}

	public void setCoordenadasJogadaDestino(int[] coordenadas) {
		coordenadaJogadaDestino = coordenadas;
	}

	public void setCoordenadasJogadaOrigem(int[] coordenadas) {
		coordenadaJogadaOrigem = coordenadas;
	}

	/*
	 * Metodos para controle das posicoes do tabuleiro***********************************************************************************
	 */

	public void criaPosicoes() {
		// Fills all 64 squares. Run this before getPosicao, click or informarJogada, which read
		// from the array.
		for (int linha = 0; linha < 8; linha++) {
			for (int coluna = 0; coluna < 8; coluna++) {
				posicoes[linha][coluna] = new Posicao(linha, coluna);
			}
		}
	}

	/*
	 * cria os dois jogadores da partida: o primeiro chamado eh o local, o segundo o remoto
	 */
	public void criarJogador(String nomeJogador) {
		// The first call creates the local player; every later call replaces the remote one.
		if (jogadorLocal == null) {
			jogadorLocal = new Jogador();
			jogadorLocal.setNome(nomeJogador);
		} else {
			jogadorRemoto = new Jogador();
			jogadorRemoto.setNome(nomeJogador);
		}
	}

	/*
	 * Metodos para controle das jogadas de jogadores***********************************************************************************
	 */

	private int tratarLance(Posicao posOrigem, Posicao posDestino){
		// Returns 7 when the move may be played (empty target or enemy piece) and 11 when the
		// target holds an own piece. Returns 12 when the piece's rules or its path reject the
		// move. Stays -1 if the target holds a piece already marked as eaten.
		int resultado = -1;
		int linhaOrigem = posOrigem.getLinha();
		int colunaOrigem = posOrigem.getColuna();
		int linhaDestino = posDestino.getLinha();
		int colunaDestino = posDestino.getColuna();
		// primeiroClick only becomes false after the first click finds a piece at the origin, so
		// pecaOrigem is expected to be non-null here.
		Peca pecaOrigem = buscaPeca(linhaOrigem, colunaOrigem);
		Peca pecaDestino = buscaPeca(linhaDestino, colunaDestino);
		
		boolean jogada = pecaOrigem.jogadaEhValida(posOrigem, posDestino);
		boolean percurso = pecaOrigem.percursoEhValido(posOrigem, posDestino);

		if(jogada && percurso){
			if(pecaDestino != null){
				if(!pecaDestino.isFoiComida()){
					if (!pecaDestino.getCor().equals(pecaOrigem.getCor())) {
						resultado = 7;
					}else{
						resultado = 11;
					}
				}
			}else {
				resultado = 7;
			}
		}else {
			resultado = 12;
		}
		// Every second click ends the selection, so after any result the player picks a piece
		// again.
		primeiroClick = true;
		return resultado;

	}
	/**
	 * Verifica se ha na posicao de destino uma peca de cor diferente da peca de origem
	 * @param posOrigem
	 * @param posDestino
	 * @return
	 */
	public boolean comeuPeca(Posicao posOrigem, Posicao posDestino){
		int linhaOrigem = posOrigem.getLinha();
		int colunaOrigem = posOrigem.getColuna();
		int linhaDestino = posDestino.getLinha();
		int colunaDestino = posDestino.getColuna();
		
		Peca pecaOrigem = buscaPeca(linhaOrigem, colunaOrigem);
		Peca pecaDestino = buscaPeca(linhaDestino, colunaDestino);
		
		// Unlike tratarLance, this does not look at isFoiComida.
		if (pecaDestino != null 
				&& !pecaDestino.getCor().equals(pecaOrigem.getCor())) {
			return true;
		}
		else {
			return false;
		}
	}
	
	/**
	 * cor is the attacking side. For BRANCA the black Noyon is located and the white pieces are
	 * tested against it; for any other value it is the reverse. A Noyon already taken has no square
	 * and is in no check.
	 */
	public boolean ehXeque(String cor){
		Posicao posicaoRei = null;
		if(cor.equals(BRANCA)){
			for (Peca peca : listaPecas) {
				if(peca instanceof Noyon && peca.getCor().equals(PRETA)){
					posicaoRei = peca.getPosicao();
					break;
				}
			}
		}else{
			for (Peca peca : listaPecas) {
				if(peca instanceof Noyon && peca.getCor().equals(BRANCA)){
					posicaoRei = peca.getPosicao();
					break;
				}
			}
		}
		return posicaoRei != null && validaXeque(cor, posicaoRei);
	}
	
	private boolean validaXeque(String cor, Posicao posicaoRei){
		// True as soon as one uneaten piece of cor passes both jogadaEhValida and percursoEhValido
		// toward the king's square.
		boolean resultado = false;
		for (Peca peca : listaPecas) {
			if(peca.getCor().equals(cor)){
				if(!peca.isFoiComida()){
					if(peca.jogadaEhValida(peca.getPosicao(), posicaoRei)){ 
						if(peca.percursoEhValido(peca.getPosicao(), posicaoRei)){
							resultado = true;
							break;
						}
					}
				}
			}
		}
		return resultado;
	}

	public void comePeca(Posicao posOrigem, Posicao posDestino){
		// The destination label's bounds become the bounds of the moving piece's image.
		String posD = posDestino.getLinha() + "" + posDestino.getColuna();
		JLabel posicao = InterfaceGrafica.getMapaPosiscoesJLabels().get(posD);

		String posO = posOrigem.getLinha() + "" + posOrigem.getColuna();
		Peca peca = mapaPosicoesPecas.get(posO);
		peca.getImagem().setBounds(posicao.getBounds());
		mapaPosicoesPecas.get(posD).setFoiComida(true);

		// The eaten piece is found through the destination key of mapaPosicoesPecas, before the
		// mover is given that square.
		retiraPecaComidaDoTabuleiro(posDestino);
		peca.setPosicao(posDestino);
	}

	/**
	 * retirar a peca que foi comida (matada) do tabuleiro (da interface) de acordo com sua cor
	 * @param posDestino
	 */
	public void retiraPecaComidaDoTabuleiro(Posicao posDestino){
		String posicao = posDestino.getLinha() + "" + posDestino.getColuna();
		
		// Each colour's eaten pieces fill its list in order, one slot per capture. Each entry is
		// {x, y, width, height}. The lists must be filled beforehand, or get throws
		// IndexOutOfBoundsException.
		Peca peca = mapaPosicoesPecas.get(posicao);
		Integer[] pos;
		
		if (peca.getCor().equals(BRANCA)) {
			pos = listaPosicoesPecasBrancasComidas.get(contadorPecasBrancaComidas);
			contadorPecasBrancaComidas++;
		}
		else {
			pos = listaPosicoesPecasPretasComidas.get(contadorPecasPretaComidas);
			contadorPecasPretaComidas++;
		}
		peca.getImagem().setBounds(pos[0], pos[1], pos[2], pos[3]);
		// A null position marks the piece as off the board.
		peca.setPosicao(null);
	}

	public void setaDaVez(){
		// Swaps the turn. This relies on the remote player always holding the opposite value, as
		// habilitarJogador sets it.
		boolean vez = jogadorLocal.isDaVez();
		if (vez) {
			jogadorLocal.setDaVez(false);
			jogadorRemoto.setDaVez(true);
		} else {
			jogadorLocal.setDaVez(true);
			jogadorRemoto.setDaVez(false);
		}
	}
	
	public boolean percursoEhValidoTorre(Posicao posOrigem, Posicao posDestino){
		
		boolean resultado = true;
		
		int linhaOrigem = posOrigem.getLinha();
		int colunaOrigem = posOrigem.getColuna();
		int linhaDestino = posDestino.getLinha();
		int colunaDestino = posDestino.getColuna();
		
		// Only the squares strictly between are checked; the caller judges the destination square.
		// For example, (0,0) to (0,3) checks "01" and "02". When the rows differ, origin and
		// destination are assumed to share a column.
		if(linhaOrigem == linhaDestino){
		
			if(colunaOrigem < colunaDestino){
				for (int i = colunaOrigem+1; i < colunaDestino; i++) {
					if(mapaPosicoesPecas.get(linhaDestino + "" + i) != null){
						resultado = false;
						break;
					}
				}
			}else{
				for (int i = colunaOrigem-1; i > colunaDestino; i--) {
					if(mapaPosicoesPecas.get(linhaDestino + "" + i) != null){
						resultado = false;
						break;
					}
				}
			}
		}else if(linhaOrigem < linhaDestino){
			for (int i = linhaOrigem+1; i < linhaDestino; i++) {
				if(mapaPosicoesPecas.get(i + "" + colunaDestino) != null){
					resultado = false;
					break;
				}
			}
		}else{
			for (int i = linhaOrigem-1; i > linhaDestino; i--) {
				if(mapaPosicoesPecas.get(i + "" + colunaDestino) != null){
					resultado = false;
					break;
				}
			}
		}
		return resultado;
	}

	public boolean percursoEhValidoBispo(Posicao posOrigem, Posicao posDestino){
			
			boolean resultado = true;
			
			int linhaOrigem = posOrigem.getLinha();
			int colunaOrigem = posOrigem.getColuna();
			int linhaDestino = posDestino.getLinha();
			int colunaDestino = posDestino.getColuna();
			
			if(linhaDestino == linhaOrigem+1 && colunaDestino == colunaOrigem+1
					|| linhaDestino == linhaOrigem-1 && colunaDestino == colunaOrigem-1
					|| linhaDestino == linhaOrigem-1 && colunaDestino == colunaOrigem+1
					|| linhaDestino == linhaOrigem+1 && colunaDestino == colunaOrigem-1){
				resultado = true;
			}
			else{ 
				if(linhaDestino < linhaOrigem && colunaDestino < colunaOrigem){
					int coluna = colunaOrigem - 1;
					int linha = linhaOrigem - 1;
					// pontoParada counts the squares between the two ends. For example, (5,5) to
					// (2,2) gives 2 and checks "44" then "33".
					int pontoParada = linhaOrigem - linhaDestino - 1;
					for (int i = pontoParada; i > 0; i--) {
						if(mapaPosicoesPecas.get(linha + "" + coluna) != null){
							resultado = false;
							break;
						}
						else{ 
							linha = linha - 1;
							coluna = coluna - 1;
						}
					}
				}
				else if(linhaDestino < linhaOrigem && colunaDestino > colunaOrigem){
					int coluna = colunaOrigem + 1;
					int linha = linhaOrigem - 1;
					int pontoParada = linhaOrigem - linhaDestino - 1;
					for (int i = pontoParada; i > 0; i--) {
						if(mapaPosicoesPecas.get(linha + "" + coluna) != null){
							resultado = false;
							break;
						}
						else{
							linha = linha - 1;
							coluna = coluna + 1;
						}
					}
				}
				else if(linhaDestino > linhaOrigem && colunaDestino < colunaOrigem){
					int coluna = colunaOrigem - 1;
					int linha = linhaOrigem + 1;
					int pontoParada = linhaDestino - linhaOrigem - 1;
					for (int i = pontoParada; i > 0; i--) {
						if(mapaPosicoesPecas.get(linha + "" + coluna) != null){
							resultado = false;
							break;
						}
						else{
							linha = linha + 1;
							coluna = coluna - 1;
						}
					}
				}
				else if(linhaDestino > linhaOrigem && colunaDestino > colunaOrigem){
					int coluna = colunaOrigem + 1;
					int linha = linhaOrigem + 1;
					int pontoParada = linhaDestino - linhaOrigem - 1;
					for (int i = pontoParada; i > 0; i--) {
						if(mapaPosicoesPecas.get(linha + "" + coluna) != null){
							resultado = false;
							break;
						}
						else{
							linha = linha + 1;
							coluna = coluna + 1;
						}
					}
				}
			}
			return resultado;
		}
	
	public boolean percursoEhValidoRainha(Posicao posOrigem, Posicao posDestino){
		
		boolean resultado = false;
		// Both paths are computed before the shape of the move is known.
		boolean percursoTorre = this.percursoEhValidoTorre(posOrigem, posDestino);
		boolean percursoBispo = this.percursoEhValidoBispo(posOrigem, posDestino);
		
		// A straight line uses the rook path and any other move the bishop path. Whether the shape
		// is legal is left to jogadaEhValida.
		if(posOrigem.getLinha() == posDestino.getLinha()
				|| posOrigem.getColuna() == posDestino.getColuna()){
			if(percursoTorre){
				resultado = true;
			}
		}
		else if(posOrigem.getLinha() != posDestino.getLinha() 
				|| posOrigem.getColuna() != posDestino.getColuna()){
			if(percursoBispo){
				resultado = true;
			}
		}
		return resultado;
	}
	
	public boolean percursoEhValidoPeao(Posicao posOrigem, Posicao posDestino){
		
		boolean resultado = false;
		
		// Only a two-row advance checks the square it passes over. Every other distance is
		// accepted here, and the destination square is never checked.
		int valor = posDestino.getLinha() - posOrigem.getLinha();
		if(valor == 2){
			if(mapaPosicoesPecas.get((posOrigem.getLinha()+1) + "" + posOrigem.getColuna()) == null){
				resultado = true;
			}
		}
		else if(valor == -2){
			if(mapaPosicoesPecas.get((posOrigem.getLinha()-1) + "" + posOrigem.getColuna()) == null){
				resultado = true;
			}
		}
		else{
			resultado = true;
		}
		return resultado;
	}

	/**
	 * Metodo destinado a identificar a peca do tabuleiro e mante-la em um atributo de estado
	 * para que possa ser usado na segunda jogada=click do jogador. A identificacao eh feita por
	 * meio de coordenadas de acordo com a linha e coluna que o click do jogador ocorreu.
	 * @param coordenadas
	 */
	public int trataPrimeiroClick(int[] coordenadas){
		// Returns 10 when an own, uneaten piece is selected, 19 for an opponent's piece and 18 for
		// an empty square. Returns -1 for a piece already eaten. The origin coordinates are stored
		// even when selection fails.
		int resultado  = -1;
		Peca peca = posicaoPossuiPeca(coordenadas);
		if (peca != null) {
			boolean foiComida = peca.isFoiComida();
			if(!foiComida){ 
				boolean simbolo = jogadorLocal.isSimbolo();
				String corPeca = peca.getCor();
				// simbolo true plays white and false plays black.
				if ((simbolo && corPeca.equals(BRANCA)) || (!simbolo && corPeca.equals(PRETA))) {
					setPrimeiroClick(false);
					resultado = 10;
				}else {
					resultado = 19; //nao é possivel selecionar as pecas do adversario!
				}
			}
		}else {
			resultado = 18; //nao há peças nessa posicao ainda
		}
		return resultado;
	}
	public void setPrimeiroClick(boolean primeiroClick) {
		this.primeiroClick = primeiroClick;
	}
	/**
	 * Metodo principal utilizado como controlador de estados
	 * Esse click será validado de três maneiras:
	 * 1) Primeiro a jogadora local tem que estar marcada como sendo a da vez, caso contrario nao prossegue
	 * 2) O jogador tem que selecionar uma peça sua, caso contrario nao prossegue
	 * 3) O jogador tem que selecionar uma posicao valida para a peca, caso contrario nao eh movida
	 * @param coordenadas - coordenadas do click do jogador determinadas pela linha e coluna, respectivamente
	 */
	public int click(int[] coordenadas) {
		// Returns 8 when no match is in progress or it is not the local player's turn. Otherwise
		// the first click selects a piece and the second goes to tratarLance.
		int resultado = -1;
		boolean vez = partidaEmAndamento && jogadorLocal.isDaVez();
		if (vez) {
			boolean primeiro = isPrimeiroClick();
			if (primeiro) {
				resultado = trataPrimeiroClick(coordenadas);
			} else {
				// The array is stored by reference, not copied.
				setCoordenadasJogadaDestino(coordenadas);
				int linhaOrigem = getLinhaJogadaOrigem();
				int colunaOrigem = getColunaJogadaOrigem();
				int linhaDestino = getLinhaJogadaDestino();
				int colunaDestino = getColunaJogadaDestino();
				Posicao posOrigem = getPosicao(linhaOrigem, colunaOrigem);
				Posicao posDestino = getPosicao(linhaDestino, colunaDestino);
				resultado = tratarLance(posOrigem, posDestino);
			}
		} else {
			resultado = 8; //"nao eh a vez do jogador";
		}
		return resultado;
	}

	/*
	 * Metodos para controle do estado das pecas***********************************************************************************
	 */

	private Peca posicaoPossuiPeca(int[] coordenadas) {
		setCoordenadasJogadaOrigem(coordenadas);
		int linha = getLinhaJogadaOrigem();
		int coluna = getColunaJogadaOrigem();
		Peca peca = buscaPeca(linha, coluna);
		return peca;
	}

	/**
	 * Este metodo retorna a peca da posicao do tabuleiro que foi passada. eh
	 * usado para verificar se existe ou nao peca nessa posicao do tabuleiro
	 * 
	 * @param linha
	 * @param coluna
	 * @return
	 */
	public Peca buscaPeca(int linha, int coluna) {
		String pos = linha + "" + coluna;
		return mapaPosicoesPecas.get(pos);
	}
	
	/*
	 * Metodo utilizado para setar qual dos jogadores comeca jogando
	 */
	public void habilitarJogador(Integer posicao) {
		// posicao 1 gives the local player the first move and white; any other value gives both to
		// the remote player. Both players must already exist, and a null posicao throws
		// NullPointerException on unboxing.
		partidaEmAndamento = true;
		// A new match clears what an earlier one left: no piece eaten, no side slot taken, no piece
		// selected.
		contadorPecasBrancaComidas = contadorPecasPretaComidas = 0;
		primeiroClick = true;
		for (Peca peca : listaPecas) {
			peca.setFoiComida(false);
		}
		if (posicao == 1) {
			jogadorLocal.setDaVez(true);
			jogadorLocal.setSimbolo(true);
			jogadorRemoto.setDaVez(false);
			jogadorRemoto.setSimbolo(false);
		} else {
			jogadorRemoto.setDaVez(true);
			jogadorRemoto.setSimbolo(true);
			jogadorLocal.setDaVez(false);
			jogadorLocal.setSimbolo(false);
		}
	}

	// ----------------------------------------------------------------------------------------------------------------

	/*
	 * Metodos para envio das jogadas validas para o oponente
	 */

	public Lance informarJogada(int[] coordenadas) {
		// Built from the stored origin and destination coordinates.
		Lance lance = new Lance();
		int linhaOrigem = getLinhaJogadaOrigem();
		int colunaOrigem = getColunaJogadaOrigem();
		int linhaDestino = getLinhaJogadaDestino();
		int colunaDestino = getColunaJogadaDestino();
		primeiroClick = true;
		Posicao posOrigem = getPosicao(linhaOrigem, colunaOrigem);
		Posicao posDestino = getPosicao(linhaDestino, colunaDestino);
		lance.setPosOrigem(posOrigem);
		lance.setPosDestino(posDestino);
		return lance;
	}

	public void setListaPecas(List<Peca> listaPecas) {
		this.listaPecas = listaPecas;
	}

	public List<Peca> getListaPecas() {
		return listaPecas;
	}

}
