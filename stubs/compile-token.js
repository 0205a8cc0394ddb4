// Compiles src/main/solidity/StandardToken.sol with the npm package solc and writes its bytecode to
// src/main/resources/contracts/StandardToken.bin, which the app deploys for "create token".
const fs = require("fs");
const path = require("path");
const solc = require("solc");

const source = path.join(__dirname, "..", "src", "main", "solidity", "StandardToken.sol");
const input = {
  language: "Solidity",
  sources: { "StandardToken.sol": { content: fs.readFileSync(source, "utf8") } },
  settings: { optimizer: { enabled: true, runs: 200 }, outputSelection: { "*": { "*": ["evm.bytecode.object"] } } },
};
const output = JSON.parse(solc.compile(JSON.stringify(input)));
for (const error of output.errors || []) console.error(error.formattedMessage);
const bytecode = output.contracts["StandardToken.sol"].StandardToken.evm.bytecode.object;
fs.writeFileSync(path.join(__dirname, "..", "src", "main", "resources", "contracts", "StandardToken.bin"), "0x" + bytecode + "\n");
console.log(`StandardToken: ${bytecode.length / 2} bytes`);
